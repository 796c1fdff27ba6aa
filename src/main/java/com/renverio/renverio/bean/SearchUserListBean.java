/*
 * Response body holding a list of searched users. Each SearchUserBean adds heart and consume
 * values to the basic user fields. It orders friends and followed users ahead of everyone else and
 * compares users in the same group as equal, so a stable sort such as List.sort keeps their
 * incoming order within each group.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class SearchUserListBean extends ResponseBean {

    public List<SearchUserBean> list;

    public List<SearchUserBean> getList() {
        return list;
    }

    public SearchUserListBean setList(List<SearchUserBean> list) {
        this.list = list;
        return this;
    }

    public static class SearchUserBean extends BasicUserInfoBean implements Comparable<SearchUserBean> {
        public int heartValue;
        public int consumeValue;

        public int getHeartValue() {
            return heartValue;
        }

        public SearchUserBean setHeartValue(int heartValue) {
            this.heartValue = heartValue;
            return this;
        }

        public int getConsumeValue() {
            return consumeValue;
        }

        public SearchUserBean setConsumeValue(int consumeValue) {
            this.consumeValue = consumeValue;
            return this;
        }

        /**
         * Ranks friends and followed users ahead of all others; users in the same group compare
         * as 0. A null o throws.
         */
        @Override
        public int compareTo(SearchUserBean o) {
            return Integer.compare(rank(), o.rank());
        }

        /**
         * For example, a followed non-friend gets 0 and a stranger gets 1, so compareTo returns -1
         * and the followed user sorts first.
         */
        private int rank() {
            return isFriend() || isFollow() ? 0 : 1;
        }
    }
}
