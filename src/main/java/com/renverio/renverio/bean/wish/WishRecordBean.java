/*
 * Holds one record with two BasicUserInfoBean references, a number, a count and two time values,
 * all in public fields with fluent setters that return this and perform no checks.
 */
package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

public class WishRecordBean extends ResponseBean {
    public BasicUserInfoBean userData;
    public int no;
    /**
     * time is a float while openTs is a long; nothing here converts between them, so each is read
     * back exactly as stored.
     */
    public float time;
    public int count;
    public long openTs;
    /**
     * Independent of userData: either may be null, and both may hold the same object.
     */
    public BasicUserInfoBean payerData;

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public WishRecordBean setUserData(BasicUserInfoBean userData) {
        this.userData = userData;
        return this;
    }

    public int getNo() {
        return no;
    }

    public WishRecordBean setNo(int no) {
        this.no = no;
        return this;
    }

    public float getTime() {
        return time;
    }

    public WishRecordBean setTime(float time) {
        this.time = time;
        return this;
    }

    public int getCount() {
        return count;
    }

    public WishRecordBean setCount(int count) {
        this.count = count;
        return this;
    }

    public long getOpenTs() {
        return openTs;
    }

    public WishRecordBean setOpenTs(long openTs) {
        this.openTs = openTs;
        return this;
    }

    public BasicUserInfoBean getPayerData() {
        return payerData;
    }

    public WishRecordBean setPayerData(BasicUserInfoBean payerData) {
        this.payerData = payerData;
        return this;
    }
}
