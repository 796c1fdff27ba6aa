/*
 * Describes one bid in a room auction: the auction id, the current winner's user id and profile,
 * the current count and the amount added. The class is a plain mutable holder with no derived
 * values.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;

/**
 * 房间拍卖
 */
public class RoomAuctionBidding {

    public String winUid;
    public String auctionId;
    /**
     * Stored apart from addCount; nothing here adds the two, so the current total is whatever was
     * set.
     */
    public int nowCount;
    public int addCount;
    /**
     * Held apart from winUid; nothing here keeps the profile and that id in step.
     */
    public BasicUserInfoBean userData;

    public int getAddCount() {
        return addCount;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public int getNowCount() {
        return nowCount;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public String getWinUid() {
        return winUid;
    }

    public void setAddCount(int addCount) {
        this.addCount = addCount;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setNowCount(int nowCount) {
        this.nowCount = nowCount;
    }

    public void setUserData(BasicUserInfoBean userData) {
        this.userData = userData;
    }

    public void setWinUid(String winUid) {
        this.winUid = winUid;
    }
}
