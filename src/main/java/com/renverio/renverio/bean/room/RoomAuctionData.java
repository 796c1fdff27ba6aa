/*
 * Describes an auction item: a gift or magic-item id, a description and an interval time. Its id
 * is read through getAuctionId, which falls back to _id.
 */
package com.renverio.renverio.bean.room;

import android.text.TextUtils;

public class RoomAuctionData {

    public String _id;
    public String auctionId;
    public String giftId;//礼物
    public String magicItemId;
    public String content;//描述
    public int time;//拍卖间隔

    /**
     * TextUtils.isEmpty treats both null and "" as empty. For example, auctionId "" with _id "a1"
     * returns "a1", and both empty returns _id as stored. No setter exists for either id field, so
     * they are filled directly or by parsing.
     */
    public String getAuctionId() {
        if (TextUtils.isEmpty(auctionId)) {
            return _id;
        } else {
            return auctionId;
        }
    }

    public String getContent() {
        return content;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getMagicItemId() {
        return magicItemId;
    }

    public int getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    /**
     * The only setter here that returns the instance for chaining; the others return void.
     */
    public RoomAuctionData setMagicItemId(String magicItemId) {
        this.magicItemId = magicItemId;
        return this;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
