/*
 * Holds a ranked list of closeness-value entries, each pairing two users' profiles with a score.
 * The list holder keeps a total beside the entries, and its setters return the instance so they
 * can be chained. In the nested entry type only setScore chains; the profile setters return void.
 */
package com.renverio.renverio.bean.rank;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

/**
 * 亲密值排行榜 列表
 */
public class CloseValueRankListBean extends ResponseBean {

    public String _id;
    /**
     * Stored apart from the list, so nothing here makes it equal list.size(); it is whatever was
     * set or parsed.
     */
    public int total;
    /**
     * Left null until set, and getList returns it as-is, so callers must check for null before
     * iterating.
     */
    public List<CloseValueRankBean> list;

    public List<CloseValueRankBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public CloseValueRankListBean setList(List<CloseValueRankBean> list) {
        this.list = list;
        return this;
    }

    public CloseValueRankListBean setTotal(int total) {
        this.total = total;
        return this;
    }

    public static class CloseValueRankBean {

        /**
         * The ranking value for this pair; setScore returns the entry so it can start a chain,
         * e.g. new CloseValueRankBean().setScore(5).
         */
        public int score;
        public BasicUserInfoBean userData;
        /**
         * The second profile of the pair, held apart from userData; both stay null until set.
         */
        public BasicUserInfoBean cpData;

        public BasicUserInfoBean getCpData() {
            return cpData;
        }

        public int getScore() {
            return score;
        }

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public void setCpData(BasicUserInfoBean cpData) {
            this.cpData = cpData;
        }

        public CloseValueRankBean setScore(int score) {
            this.score = score;
            return this;
        }

        public void setUserData(BasicUserInfoBean userData) {
            this.userData = userData;
        }
    }
}
