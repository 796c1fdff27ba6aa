/*
 * One auction-queue entry, pairing a user's room profile with the auction data queued and a flag
 * for whether it is being auctioned now.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomAuctionQueue {

    public RoomUserInfoBean userData;
    public RoomAuctionData auctionQueueData;
    public boolean isAuctioning;


    /**
     * The accessors are named getAuctionData and setAuctionData while the field is
     * auctionQueueData, so the property and field names differ.
     */
    public RoomAuctionData getAuctionData() {
        return auctionQueueData;
    }

    public RoomUserInfoBean getUserData() {
        return userData;
    }

    public boolean isAuctioning() {
        return isAuctioning;
    }

    public void setAuctionData(RoomAuctionData auctionQueueData) {
        this.auctionQueueData = auctionQueueData;
    }

    public void setAuctioning(boolean auctioning) {
        isAuctioning = auctioning;
    }

    public void setUserData(RoomUserInfoBean userData) {
        this.userData = userData;
    }
}
