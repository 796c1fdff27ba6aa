/*
 * Pairs an auction id with a count. Unlike most beans here it does not extend ResponseBean, so it
 * has no code, msg or tipType, and its setters chain.
 */
package com.renverio.renverio.bean;

public class RoomAuctionOvertimeBean {
    public String auctionId;
    public int count;

    public String getAuctionId() {
        return auctionId;
    }

    public int getCount() {
        return count;
    }

    public RoomAuctionOvertimeBean setAuctionId(String auctionId) {
        this.auctionId = auctionId;
        return this;
    }

    public RoomAuctionOvertimeBean setCount(int count) {
        this.count = count;
        return this;
    }
}
