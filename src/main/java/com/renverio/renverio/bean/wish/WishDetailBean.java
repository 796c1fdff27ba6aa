/*
 * Holds one wish entry's details in public fields, each with a getter and a fluent setter
 * returning this so updates can be chained. Accessors only read or assign, and nothing checks that
 * the counts, limits or times agree with one another, so callers that show or compare them must
 * apply their own rules. Unset fields read as null, 0 or false.
 */
package com.renverio.renverio.bean.wish;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

public class WishDetailBean extends ResponseBean {
    public int no;
    public GiftBean giftData;
    /**
     * secondsLeft and endTs are kept separately and neither is computed from the other, so they
     * can drift apart if only one is updated.
     */
    public long secondsLeft;
    public int currentCount;
    public int myCount;
    /**
     * No check keeps currentCount or myCount at or below maxCount; a value above it is stored
     * unchanged.
     */
    public int maxCount;
    /**
     * A float, so a value like 0.1 is held only approximately; nothing here scales it or applies
     * it to maxCount.
     */
    public float maxPercentPerUser;
    public int wishCardCount;
    public long endTs;
    /**
     * Read with isEnable() and written with setEnable(boolean).
     */
    public boolean enable;
    /**
     * Null until set; setParticipants keeps the passed list itself, and resultUserData may be null
     * independently of this list.
     */
    public List<BasicUserInfoBean> participants;
    public BasicUserInfoBean resultUserData;
    public int userBoughtCount;

    public int getNo() {
        return no;
    }

    public WishDetailBean setNo(int no) {
        this.no = no;
        return this;
    }

    public GiftBean getGiftData() {
        return giftData;
    }

    public WishDetailBean setGiftData(GiftBean giftData) {
        this.giftData = giftData;
        return this;
    }

    public long getSecondsLeft() {
        return secondsLeft;
    }

    public WishDetailBean setSecondsLeft(long secondsLeft) {
        this.secondsLeft = secondsLeft;
        return this;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public WishDetailBean setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        return this;
    }

    public int getMyCount() {
        return myCount;
    }

    public WishDetailBean setMyCount(int myCount) {
        this.myCount = myCount;
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public WishDetailBean setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public float getMaxPercentPerUser() {
        return maxPercentPerUser;
    }

    public WishDetailBean setMaxPercentPerUser(float maxPercentPerUser) {
        this.maxPercentPerUser = maxPercentPerUser;
        return this;
    }

    public int getWishCardCount() {
        return wishCardCount;
    }

    public WishDetailBean setWishCardCount(int wishCardCount) {
        this.wishCardCount = wishCardCount;
        return this;
    }

    public long getEndTs() {
        return endTs;
    }

    public WishDetailBean setEndTs(long endTs) {
        this.endTs = endTs;
        return this;
    }

    public boolean isEnable() {
        return enable;
    }

    public WishDetailBean setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public List<BasicUserInfoBean> getParticipants() {
        return participants;
    }

    public WishDetailBean setParticipants(List<BasicUserInfoBean> participants) {
        this.participants = participants;
        return this;
    }

    public BasicUserInfoBean getResultUserData() {
        return resultUserData;
    }

    public WishDetailBean setResultUserData(BasicUserInfoBean resultUserData) {
        this.resultUserData = resultUserData;
        return this;
    }

    public int getUserBoughtCount() {
        return userBoughtCount;
    }

    public WishDetailBean setUserBoughtCount(int userBoughtCount) {
        this.userBoughtCount = userBoughtCount;
        return this;
    }
}
