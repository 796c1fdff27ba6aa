/*
 * Represents a joinWaitSeatQueue command with an integer waitCount, which stays zero until
 * setWaitCount, returning this, is called.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdWait extends RoomCmdBaseBean {
    public int waitCount;

    public RoomCmdWait() {
        super("joinWaitSeatQueue");
    }

    public int getWaitCount() {
        return waitCount;
    }

    public RoomCmdWait setWaitCount(int waitCount) {
        this.waitCount = waitCount;
        return this;
    }
}
