/*
 * Message data for the end of an auction: the auctor's name and id, content text, a count, a gift
 * id and a magic item id.
 */
package com.renverio.renverio.bean.room;

public class RoomMsgAuctionEnd {

    public String auctorName;
    public String auctorId;
    public String content;
    /**
     * Primitive, so it reads 0 when unset.
     */
    public int count;
    public String giftId;
    public String magicItemId;

    public String getAuctorId() {
        return auctorId;
    }

    public String getAuctorName() {
        return auctorName;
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

    /**
     * Only this setter and setMagicItemId return the object. The other setters return void, so one
     * of them can only end a chain.
     */
    public RoomMsgAuctionEnd setAuctorId(String auctorId) {
        this.auctorId = auctorId;
        return this;
    }

    public void setAuctorName(String auctorName) {
        this.auctorName = auctorName;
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

    public RoomMsgAuctionEnd setMagicItemId(String magicItemId) {
        this.magicItemId = magicItemId;
        return this;
    }
}
