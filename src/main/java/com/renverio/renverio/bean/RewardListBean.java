/*
 * Wraps a list of reward records in a reply. Each RewardBean records a gift id, a count, a total
 * coin value, a time, a sender uid and two user objects, senderUserData and userData. The list
 * field is public and is returned as-is, so it may be null when no value was set, and callers
 * should check before iterating.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class RewardListBean extends ResponseBean {
    public List<RewardBean> list;

    public List<RewardBean> getList() {
        return list;
    }

    public void setList(List<RewardBean> list) {
        this.list = list;
    }

    /**
     * Each entry also extends ResponseBean, so it carries its own code, msg and tipType alongside
     * the reward data.
     */
    public static class RewardBean extends ResponseBean {

        public int count;
        public String giftId;
        public String senderUid;
        public UserInfoBean senderUserData;
        public long time;
        public int totalCoin;
        /**
         * This is a separate UserInfoBean from senderUserData, and the two are set independently,
         * so either may be null.
         */
        public UserInfoBean userData;
        public String _id;

        public int getCount() {
            return count;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getSenderUid() {
            return senderUid;
        }

        public UserInfoBean getSenderUserData() {
            return senderUserData;
        }

        public long getTime() {
            return time;
        }

        public int getTotalCoin() {
            return totalCoin;
        }

        public UserInfoBean getUserData() {
            return userData;
        }

        public String get_id() {
            return _id;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setSenderUid(String senderUid) {
            this.senderUid = senderUid;
        }

        public void setSenderUserData(UserInfoBean senderUserData) {
            this.senderUserData = senderUserData;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTotalCoin(int totalCoin) {
            this.totalCoin = totalCoin;
        }

        public void setUserData(UserInfoBean userData) {
            this.userData = userData;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
