/*
 * Result of a finished room auction, adding to the shared ResponseBean fields. It names the item
 * by gift or magic-item id with a description, and gives the winner's id and profile, the
 * auctioneer's profile and a count. It is a plain mutable holder in which only setMagicItemId
 * returns the instance.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

/**
 * 房间拍卖
 */
public class RoomAuctionEnd extends ResponseBean {

    public String giftId;
    public String magicItemId;
    public String content;
    /**
     * Kept apart from winnerData; nothing here checks that the id matches that profile.
     */
    public String winUid;
    public int count;
    /**
     * A profile held apart from winnerData, with its own getter and setter; it is null until set.
     */
    public BasicUserInfoBean auctorData;
    public BasicUserInfoBean winnerData;


    public BasicUserInfoBean getAuctorData() {
        return auctorData;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getMagicItemId() {
        return magicItemId;
    }

    public String getWinUid() {
        return winUid;
    }

    public BasicUserInfoBean getWinnerData() {
        return winnerData;
    }

    public void setAuctorData(BasicUserInfoBean auctorData) {
        this.auctorData = auctorData;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    /**
     * Returns this for chaining, unlike the other setters here, which return void.
     */
    public RoomAuctionEnd setMagicItemId(String magicItemId) {
        this.magicItemId = magicItemId;
        return this;
    }

    public void setWinUid(String winUid) {
        this.winUid = winUid;
    }

    public void setWinnerData(BasicUserInfoBean winnerData) {
        this.winnerData = winnerData;
    }
}
