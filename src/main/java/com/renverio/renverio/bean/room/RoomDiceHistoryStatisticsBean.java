/*
 * Holds per-user dice statistics as a list of ScoreBean entries, each pairing a RoomUserInfoBean
 * with one integer score; unlike RoomDiceHistoryScoreBean, it keeps no round, winner or loser.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

import java.util.List;

public class RoomDiceHistoryStatisticsBean {

    public List<ScoreBean> list;

    public static class ScoreBean {
        /**
         * Primitive int, so an entry with no score set reads 0.
         */
        public int score;
        public RoomUserInfoBean user;

        public int getScore() {
            return score;
        }

        public RoomUserInfoBean getUser() {
            return user;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setUser(RoomUserInfoBean user) {
            this.user = user;
        }
    }

    public List<ScoreBean> getList() {
        return list;
    }

    public void setList(List<ScoreBean> list) {
        this.list = list;
    }
}
