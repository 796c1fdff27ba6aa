/*
 * Ranking response: a list of ranked users, each with a score and an optional on-rank flag, plus
 * two counts.
 */
package com.renverio.renverio.bean;

import java.util.List;

/**
 * 排行榜公用bean
 */
public class RankCommonListBean extends ResponseBean {

    /**
     * 排行榜列表
     */
    public List<RankBean> list;
    /**
     * 原始列表长度
     */
    public int originalListSize;
    /**
     * 排行榜长度
     */
    public int total;

    public List<RankBean> getList() {
        return list;
    }

    /**
     * Both counts are plain stored fields; neither is computed from list, so list.size() may
     * differ from either.
     */
    public int getOriginalListSize() {
        return originalListSize;
    }

    public int getTotal() {
        return total;
    }

    public RankCommonListBean setList(List<RankBean> list) {
        this.list = list;
        return this;
    }

    public void setOriginalListSize(int originalListSize) {
        this.originalListSize = originalListSize;
    }

    public RankCommonListBean setTotal(int total) {
        this.total = total;
        return this;
    }

    public static class RankBean extends BasicUserInfoBean {
        /**
         * 分数
         */
        public int score;
        /**
         * 是否在上榜
         */
        public Boolean isOnRank;

        /**
         * Returns the boxed Boolean, which is null when unset; unboxing that into a boolean throws
         * NullPointerException.
         */
        public Boolean getOnRank() {
            return isOnRank;
        }

        public int getScore() {
            return score;
        }

        public void setOnRank(Boolean onRank) {
            isOnRank = onRank;
        }

        /**
         * Only setScore returns the bean; setOnRank returns void.
         */
        public RankBean setScore(int score) {
            this.score = score;
            return this;
        }
    }
}
