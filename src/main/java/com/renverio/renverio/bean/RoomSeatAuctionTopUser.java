/*
 * Holds one top entry of a seat auction: a user id, nickname and head string, a gift id and a
 * count. Unlike most beans in this package, its setters return void, so their calls cannot be
 * chained.
 */
package com.renverio.renverio.bean;

public class RoomSeatAuctionTopUser {

    public String userid;
    public String nickname;
    public String head;
    public String giftId;
    public int count;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
