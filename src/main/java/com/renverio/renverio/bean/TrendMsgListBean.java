/*
 * Holds one page of post notifications with a total count. Each TrendMsgBean links an event to the
 * post it concerns, an optional comment, the acting user, a read marker, a time and gift details.
 * The code is plain data with no logic, and every setter returns this so calls can be chained; no
 * field is interpreted here.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class TrendMsgListBean extends ResponseBean {

    public int totalCount;
    /**
     * Returned as is by getList, so it may be null when the source supplied no list.
     */
    public List<TrendMsgBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<TrendMsgBean> getList() {
        return list;
    }

    public TrendMsgListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public TrendMsgListBean setList(List<TrendMsgBean> list) {
        this.list = list;
        return this;
    }

    /**
     * Not Parcelable, even though the TrendBean it embeds is; moving a notification between
     * components would need another mechanism.
     */
    public static class TrendMsgBean {

        public String _id;
        public String type;
        public String giftId;
        /**
         * Uses the full TrendBean, so isTop, isReview and equality by _id all apply to the
         * embedded post.
         */
        public TrendListBean.TrendBean dongtaiData;
        public CommentListBean.CommentBean commentData;
        public BasicUserInfoBean userData;
        /**
         * An int rather than a boolean, and this class interprets no value of it.
         */
        public int read;
        public double time;
        /**
         * A string here, whereas TrendBean stores its giftCount as an int, so code that compares
         * the two must convert one of them.
         */
        public String giftCount;

        public String get_id() {
            return _id;
        }

        public String getType() {
            return type;
        }

        public TrendListBean.TrendBean getDongtaiData() {
            return dongtaiData;
        }

        public CommentListBean.CommentBean getCommentData() {
            return commentData;
        }

        public BasicUserInfoBean getUserData() {
            return userData;
        }

        public int getRead() {
            return read;
        }

        public double getTime() {
            return time;
        }

        public String getGiftCount() {
            return giftCount;
        }

        public String getGiftId() {
            return giftId;
        }

        public TrendMsgBean setGiftCount(String giftCount) {
            this.giftCount = giftCount;
            return this;
        }

        public TrendMsgBean setGiftId(String giftId) {
            this.giftId = giftId;
            return this;
        }

        public TrendMsgBean set_id(String _id) {
            this._id = _id;
            return this;
        }

        public TrendMsgBean setType(String type) {
            this.type = type;
            return this;
        }

        public TrendMsgBean setDongtaiData(TrendListBean.TrendBean dongtaiData) {
            this.dongtaiData = dongtaiData;
            return this;
        }

        public TrendMsgBean setCommentData(CommentListBean.CommentBean commentData) {
            this.commentData = commentData;
            return this;
        }

        public TrendMsgBean setUserData(BasicUserInfoBean userData) {
            this.userData = userData;
            return this;
        }

        public TrendMsgBean setRead(int read) {
            this.read = read;
            return this;
        }

        public TrendMsgBean setTime(double time) {
            this.time = time;
            return this;
        }
    }
}
