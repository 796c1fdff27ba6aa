/*
 * Carries a user id and a queue length for auction-queue commands. set_uid returns the instance
 * while setQueueLen returns void.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdAuctionQueue {

    public String _uid;
    public int queueLen;


    public int getQueueLen() {
        return queueLen;
    }


    public String get_uid() {
        return _uid;
    }


    public void setQueueLen(int queueLen) {
        this.queueLen = queueLen;
    }

    public RoomCmdAuctionQueue set_uid(String _uid) {
        this._uid = _uid;
        return this;
    }
}
