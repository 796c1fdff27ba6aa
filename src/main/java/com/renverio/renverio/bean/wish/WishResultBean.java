/*
 * Holds one result entry with a number, a GiftBean, a BasicUserInfoBean, a count, a long timestamp
 * and a string _id in public fields. Each has a getter and a fluent setter that returns this, so
 * for example new WishResultBean().setNo(3).setOpenTs(t) builds one in a single expression.
 */
package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;

public class WishResultBean extends ResponseBean {
    public int no;
    public GiftBean giftData;
    public BasicUserInfoBean userData;
    /**
     * Stored as given; no link to giftData or userData is checked, and it reads 0 until set.
     */
    public int luckyUserBuyCount;
    public long openTs;

    /**
     * Declared apart from the other fields but handled the same way, through get_id and set_id.
     */
    public String _id;

    public int getLuckyUserBuyCount() {
        return luckyUserBuyCount;
    }

    public WishResultBean setLuckyUserBuyCount(int luckyUserBuyCount) {
        this.luckyUserBuyCount = luckyUserBuyCount;
        return this;
    }

    public int getNo() {
        return no;
    }

    public WishResultBean setNo(int no) {
        this.no = no;
        return this;
    }

    public GiftBean getGiftData() {
        return giftData;
    }

    public WishResultBean setGiftData(GiftBean giftData) {
        this.giftData = giftData;
        return this;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public WishResultBean setUserData(BasicUserInfoBean userData) {
        this.userData = userData;
        return this;
    }

    public long getOpenTs() {
        return openTs;
    }

    public WishResultBean setOpenTs(long openTs) {
        this.openTs = openTs;
        return this;
    }

    public String get_id() {
        return _id;
    }

    public WishResultBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
