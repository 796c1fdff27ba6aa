/*
 * Models a lockSeat room command: pos names the seat and lock carries the lock value as a string,
 * both set through setters that return this for chaining.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdSeatLock extends RoomCmdBaseBean {
    public String lock;
    public String pos;

    public RoomCmdSeatLock(String cmd) {
        super("lockSeat");
    }

    public String getLock() {
        return lock;
    }

    public String getPos() {
        return pos;
    }

    public RoomCmdSeatLock setLock(String lock) {
        this.lock = lock;
        return this;
    }

    public RoomCmdSeatLock setPos(String pos) {
        this.pos = pos;
        return this;
    }
}
