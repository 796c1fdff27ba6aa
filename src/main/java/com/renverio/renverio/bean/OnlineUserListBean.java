/*
 * Response holding a list of online users, where each entry extends the basic user info with trend
 * images, an online timestamp value and a tip message.
 */
package com.renverio.renverio.bean;

import com.renverio.renverio.bean.user.TrendImgBean;

import java.util.List;

public class OnlineUserListBean extends ResponseBean {

    /**
     * The list is exposed both as a public field and through getUsers, which returns the same
     * reference.
     */
    public List<OnlineUserBean> users;

    public List<OnlineUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<OnlineUserBean> users) {
        this.users = users;
    }

    public static class OnlineUserBean extends BasicUserInfoBean {
        public List<TrendImgBean> dongtaiImgs;
        public float onlineTs;
        public String tipMsg;

        public List<TrendImgBean> getDongtaiImgs() {
            return dongtaiImgs;
        }

        public float getOnlineTs() {
            return onlineTs;
        }

        public String getTipMsg() {
            return tipMsg;
        }

        /**
         * The setters for images and tip return this so calls can be chained, while setOnlineTs
         * returns void and ends a chain.
         */
        public OnlineUserBean setDongtaiImgs(List<TrendImgBean> dongtaiImgs) {
            this.dongtaiImgs = dongtaiImgs;
            return this;
        }

        public void setOnlineTs(float onlineTs) {
            this.onlineTs = onlineTs;
        }

        public OnlineUserBean setTipMsg(String tipMsg) {
            this.tipMsg = tipMsg;
            return this;
        }
    }
}
