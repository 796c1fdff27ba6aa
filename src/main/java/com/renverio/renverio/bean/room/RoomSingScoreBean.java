/*
 * Response for one sing score record: an id, a float score, a scorer count, a time, and the users
 * involved, held both as id strings and as user beans. All setters return the bean for chaining.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomUserInfoBean;

import java.util.List;

public class RoomSingScoreBean extends ResponseBean {

    /**
     * Keeps its leading underscore, so its accessors are get_id and set_id.
     */
    public String _id;
    /**
     * Primitive float, so it reads 0.0 when unset.
     */
    public float score;
    public int scorerCount;
    public int time;
    /**
     * Set on its own by setUserids; nothing here ties this list to users.
     */
    public List<String> userids;
    public List<RoomUserInfoBean> users;

    public float getScore() {
        return score;
    }

    public int getScorerCount() {
        return scorerCount;
    }

    public int getTime() {
        return time;
    }

    public List<String> getUserids() {
        return userids;
    }

    public List<RoomUserInfoBean> getUsers() {
        return users;
    }

    public String get_id() {
        return _id;
    }

    public RoomSingScoreBean setScore(float score) {
        this.score = score;
        return this;
    }

    public RoomSingScoreBean setScorerCount(int scorerCount) {
        this.scorerCount = scorerCount;
        return this;
    }

    public RoomSingScoreBean setTime(int time) {
        this.time = time;
        return this;
    }

    public RoomSingScoreBean setUserids(List<String> userids) {
        this.userids = userids;
        return this;
    }

    public RoomSingScoreBean setUsers(List<RoomUserInfoBean> users) {
        this.users = users;
        return this;
    }

    public RoomSingScoreBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
