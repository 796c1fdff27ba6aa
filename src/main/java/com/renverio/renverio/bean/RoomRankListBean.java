/*
 * Holds a ranking reply: a total count plus a list of ranked entries. Each entry adds an integer
 * score to the inherited user info. Setters return the same object so calls can be chained.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RoomRankListBean extends ResponseBean {

    public int total;
    public List<RoomRankBean> list;

    public List<RoomRankBean> getList() {
        return list;
    }

    public RoomRankListBean setList(List<RoomRankBean> list) {
        this.list = list;
        return this;
    }

    public int getTotal() {
        return total;
    }

    public RoomRankListBean setTotal(int total) {
        this.total = total;
        return this;
    }

    /**
     * Adds only score to the inherited user fields; nothing here orders entries by it.
     */
    public static class RoomRankBean extends BasicUserInfoBean {
        public int score;

        public int getScore() {
            return score;
        }

        public RoomRankBean setScore(int score) {
            this.score = score;
            return this;
        }
    }
}
