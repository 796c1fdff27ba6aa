/*
 * Response holder for a visitor listing: it carries a total count, a sexCount and a list of
 * VisitorBean entries. Each entry pairs a count and two long timestamps with a BasicUserInfoBean.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class VisitorListBean extends ResponseBean {

    public int totalCount;
    public int sexCount;
    /**
     * Null until set. getList hands back this same reference.
     */
    public List<VisitorBean> list;

    public List<VisitorBean> getList() {
        return list;
    }

    public int getSexCount() {
        return sexCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<VisitorBean> list) {
        this.list = list;
    }

    /**
     * Only setSexCount and setTotalCount return this for chaining; setList returns void.
     */
    public VisitorListBean setSexCount(int sexCount) {
        this.sexCount = sexCount;
        return this;
    }

    public VisitorListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    /**
     * Nested entry that also extends ResponseBean, so each visitor carries whatever ResponseBean
     * holds. The count field is stored as given with no range check.
     */
    public static class VisitorBean extends ResponseBean {

        public int count;
        /**
         * No code here relates firstTs to time or fixes their units.
         */
        public long firstTs;
        public long time;
        public BasicUserInfoBean userData;

        public int getCount() {
            return count;
        }

        public long getFirstTs() {
            return firstTs;
        }

        public long getTime() {
            return time;
        }

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        /**
         * setCount and setFirstTs chain; setTime and setUserData return void.
         */
        public VisitorBean setCount(int count) {
            this.count = count;
            return this;
        }

        public VisitorBean setFirstTs(long firstTs) {
            this.firstTs = firstTs;
            return this;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setUserData(BasicUserInfoBean userData) {
            this.userData = userData;
        }
    }
}
