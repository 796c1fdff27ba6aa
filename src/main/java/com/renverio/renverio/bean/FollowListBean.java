/*
 * Carries a list of follow records plus a totalCount. Each record holds a followed user's id, a
 * time, a string list named unpush, an embedded BasicUserInfoBean, a record id and a mutual flag.
 * Only setTotalCount returns the bean; every record setter and setList return void, so they can't
 * be chained.
 */
package com.renverio.renverio.bean;

import java.util.ArrayList;
import java.util.List;

public class FollowListBean extends ResponseBean {
    public List<FollowBean> list;
    /**
     * Set on its own and not derived from list, so the two can disagree.
     */
    public int totalCount;

    public List<FollowBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<FollowBean> list) {
        this.list = list;
    }

    public FollowListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public static class FollowBean extends ResponseBean {
        public String followUid;
        public long time;
        /**
         * Declared as ArrayList, not List, so setUnpush accepts only that concrete class and
         * getUnpush returns the stored instance.
         */
        public ArrayList<String> unpush;
        public BasicUserInfoBean userData;
        public String _id;
        public boolean isEachOther;

        public String getFollowUid() {
            return followUid;
        }

        public long getTime() {
            return time;
        }

        public ArrayList<String> getUnpush() {
            return unpush;
        }

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public String get_id() {
            return _id;
        }

        public boolean isEachOther() {
            return isEachOther;
        }

        /**
         * Writes the field isEachOther; with isEachOther() this forms a bean property named
         * eachOther.
         */
        public void setEachOther(boolean eachOther) {
            isEachOther = eachOther;
        }

        public void setFollowUid(String followUid) {
            this.followUid = followUid;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setUnpush(ArrayList<String> unpush) {
            this.unpush = unpush;
        }

        public void setUserData(BasicUserInfoBean userData) {
            this.userData = userData;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }

}
