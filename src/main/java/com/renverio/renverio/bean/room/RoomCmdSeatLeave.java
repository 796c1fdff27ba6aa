/*
 * Builds a leaveSeat room command naming the seat position and a reason, both kept as strings and
 * set through chaining setters that return this.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdSeatLeave extends RoomCmdBaseBean {
    public String pos;
    public String reason;

    public RoomCmdSeatLeave() {
        super("leaveSeat");
    }

    public String getPos() {
        return pos;
    }

    public String getReason() {
        return reason;
    }

    public RoomCmdSeatLeave setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public RoomCmdSeatLeave setReason(String reason) {
        this.reason = reason;
        return this;
    }
}
