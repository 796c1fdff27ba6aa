/*
 * Holds a list of gift-log records and a totalCount in a ResponseBean. Each record describes one
 * gift event: the sender's id and profile, the receiver's profile, the gift's id, name and image,
 * a count, a totalCoin, a time and other ids. Every setter on both classes returns the instance
 * for chaining. Objects are stored by reference with no checking.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class GiftLogListBean extends ResponseBean {
    public List<GiftLogBean> list;
    /**
     * Independent of list.size(), so it can exceed the number of records held.
     */
    public int totalCount;

    public List<GiftLogBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public GiftLogListBean setList(List<GiftLogBean> list) {
        this.list = list;
        return this;
    }

    public GiftLogListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    /**
     * Not a ResponseBean, unlike the nested records in FansListBean and FeedbackListBean; a plain
     * holder.
     */
    public static class GiftLogBean {
        public int count;
        public String desc;
        public String dtid;
        public String giftId;
        public String img;
        public String magicItemId;
        public String name;
        /**
         * Only the receiver's profile is held; unlike the sender, the receiver has no separate
         * plain id field.
         */
        public BasicUserInfoBean receiverData;
        public String senderUid;
        public BasicUserInfoBean senderUserData;
        public long time;// 送礼时间
        /**
         * Stored as given; nothing here computes it from count and GiftBean.coin, so count 3 with
         * a coin of 10 gives 30 only if whoever fills the record does so.
         */
        public int totalCoin;
        public String _id;

        public int getCount() {
            return count;
        }

        public String getDesc() {
            return desc;
        }

        public String getDtid() {
            return dtid;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getImg() {
            return img;
        }

        public String getMagicItemId() {
            return magicItemId;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the embedded profile itself, which may be null; changes to it affect this
         * record.
         */
        public BasicUserInfoBean getReceiverData() {
            return receiverData;
        }

        public String getSenderUid() {
            return senderUid;
        }

        /**
         * Same shared-reference rule as getReceiverData; read senderUid when only the id is
         * needed.
         */
        public BasicUserInfoBean getSenderUserData() {
            return senderUserData;
        }

        public long getTime() {
            return time;
        }

        public int getTotalCoin() {
            return totalCoin;
        }

        public String get_id() {
            return _id;
        }

        public GiftLogBean setCount(int count) {
            this.count = count;
            return this;
        }

        public GiftLogBean setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public GiftLogBean setDtid(String dtid) {
            this.dtid = dtid;
            return this;
        }

        public GiftLogBean setGiftId(String giftId) {
            this.giftId = giftId;
            return this;
        }

        public GiftLogBean setImg(String img) {
            this.img = img;
            return this;
        }

        public GiftLogBean setMagicItemId(String magicItemId) {
            this.magicItemId = magicItemId;
            return this;
        }

        public GiftLogBean setName(String name) {
            this.name = name;
            return this;
        }

        public GiftLogBean setReceiverData(BasicUserInfoBean receiverData) {
            this.receiverData = receiverData;
            return this;
        }

        public GiftLogBean setSenderUid(String senderUid) {
            this.senderUid = senderUid;
            return this;
        }

        public GiftLogBean setSenderUserData(BasicUserInfoBean senderUserData) {
            this.senderUserData = senderUserData;
            return this;
        }

        public GiftLogBean setTime(long time) {
            this.time = time;
            return this;
        }

        public GiftLogBean setTotalCoin(int totalCoin) {
            this.totalCoin = totalCoin;
            return this;
        }

        public GiftLogBean set_id(String _id) {
            this._id = _id;
            return this;
        }
    }
}
