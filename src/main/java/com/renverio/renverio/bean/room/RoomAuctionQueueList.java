/*
 * Wraps a list of auction-queue entries. Unlike most list holders here, it does not extend
 * ResponseBean.
 */
package com.renverio.renverio.bean.room;

import java.util.List;

public class RoomAuctionQueueList {
    public List<RoomAuctionQueue> list;

    public List<RoomAuctionQueue> getList() {
        return list;
    }

    public void setList(List<RoomAuctionQueue> list) {
        this.list = list;
    }
}
