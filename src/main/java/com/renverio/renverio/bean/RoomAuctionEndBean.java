/*
 * Reports the end of an auction. It holds the winner's uid and basic user data, the gift id and
 * count, and a content string, alongside the common reply fields. Its setters return void, unlike
 * the chaining setters on several other beans in this package.
 */
package com.renverio.renverio.bean;

public class RoomAuctionEndBean extends ResponseBean{
    public int count;
    public BasicUserInfoBean userData;
    public String winUid;
    public String giftId;
    public String content;

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getGiftId() {
        return giftId;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public String getWinUid() {
        return winUid;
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

    public void setUserData(BasicUserInfoBean userData) {
        this.userData = userData;
    }

    public void setWinUid(String winUid) {
        this.winUid = winUid;
    }
}
