/*
 * Describes an auction queue reply. It holds the inherited code, msg and total, a flag telling
 * whether an auction is running, the current AuctionData and a room user. The nested AuctionData
 * holds one auction's content, duration and gift id. Every setter in both classes returns its own
 * object so calls can be chained.
 */
package com.renverio.renverio.bean;

public class RoomAuctionQueueBean extends ResponseTotalBean {
    public boolean isAuctioning;
    public AuctionData auctionData;
    public RoomUserInfoBean userData;

    public AuctionData getAuctionData() {
        return auctionData;
    }

    public RoomUserInfoBean getUserData() {
        return userData;
    }

    /**
     * Reads the boolean field directly, which is false until setAuctioning is called.
     */
    public boolean isAuctioning() {
        return isAuctioning;
    }

    public RoomAuctionQueueBean setAuctionData(AuctionData auctionData) {
        this.auctionData = auctionData;
        return this;
    }

    public RoomAuctionQueueBean setAuctioning(boolean auctioning) {
        isAuctioning = auctioning;
        return this;
    }

    public RoomAuctionQueueBean setUserData(RoomUserInfoBean userData) {
        this.userData = userData;
        return this;
    }

    /**
     * Does not extend ResponseBean, so it carries no status fields of its own.
     */
    public static class AuctionData {
        public String content;
        public int duration;
        public String giftId;

        public String getContent() {
            return content;
        }

        public int getDuration() {
            return duration;
        }

        public String getGiftId() {
            return giftId;
        }

        public AuctionData setContent(String content) {
            this.content = content;
            return this;
        }

        public AuctionData setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public AuctionData setGiftId(String giftId) {
            this.giftId = giftId;
            return this;
        }
    }
}
