/*
 * Carries a list of user-relation records and a totalCount that is kept apart from the list. Each
 * record has a time, a user id, a record id, a mutual flag and an embedded BasicUserInfoBean.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class FansListBean extends ResponseBean {
    public List<FansBean> list;
    /**
     * Set on its own, so it can differ from list.size(); for example, a total of 57 with 20
     * entries in the list.
     */
    public int totalCount;

    public List<FansBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns void, unlike setTotalCount, so the two can't be chained together.
     */
    public void setList(List<FansBean> list) {
        this.list = list;
    }

    public FansListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public static class FansBean extends ResponseBean {
        public long time;
        public String userid;
        public String _id;
        public boolean isEachOther;
        public BasicUserInfoBean userData;

        public long getTime() {
            return time;
        }

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public String getUserid() {
            return userid;
        }

        public String get_id() {
            return _id;
        }

        /**
         * Paired with setEachOther, so bean tools see a property named eachOther while the field
         * is isEachOther.
         */
        public boolean isEachOther() {
            return isEachOther;
        }

        public void setEachOther(boolean eachOther) {
            isEachOther = eachOther;
        }

        public void setTime(long time) {
            this.time = time;
        }


        public void setUserData(BasicUserInfoBean userData) {
            this.userData = userData;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
