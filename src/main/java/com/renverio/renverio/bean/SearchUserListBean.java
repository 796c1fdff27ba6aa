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
         * Only ever ranks this ahead, returning -1 when this is a friend or followed and o is not
         * followed. Every other pair, in either order, gives 0, and it never returns 1. A null o
         * throws.
         */
        @Override
        public int compareTo(SearchUserBean o) {
            if (isFriend()) {
                if (!o.isFollow()) {
                    return -1;
                }
            }
            if (isFollow()) {
                if (!o.isFollow()) {
                    return -1;
                }
            }
            return 0;
        }
    }
}
