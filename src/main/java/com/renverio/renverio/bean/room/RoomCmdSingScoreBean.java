/*
 * Carries a musicRoomScoreResult command, the same name as
 * RoomCmdSingBaseBean.CMD_SING_ROOM_SCORE_RESULT, with a float score, the number of scorers and
 * the list of users.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;

import java.util.List;

public class RoomCmdSingScoreBean extends RoomCmdBaseBean {
    public float score;
    public int scorerCount;
    public List<BasicUserInfoBean> users;

    public RoomCmdSingScoreBean() {
        super("musicRoomScoreResult");
    }

    public float getScore() {
        return score;
    }

    public int getScorerCount() {
        return scorerCount;
    }

    public List<BasicUserInfoBean> getUsers() {
        return users;
    }

    public RoomCmdSingScoreBean setScore(float score) {
        this.score = score;
        return this;
    }

    public RoomCmdSingScoreBean setScorerCount(int scorerCount) {
        this.scorerCount = scorerCount;
        return this;
    }

    /**
     * Unlike the other setters here it returns void, so it cannot sit inside a setter chain and
     * has to be called as its own statement.
     */
    public void setUsers(List<BasicUserInfoBean> users) {
        this.users = users;
    }
}
