/*
 * Describes a changeSeat room command holding three strings: the uid of whoever pushed the move,
 * and the from and to positions. Each setter returns this, so the values can be chained after
 * construction.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdSeatChange extends RoomCmdBaseBean {
    /**
     * Uid of the user who started the move; it stays null unless setPushByUid is called.
     */
    public String pushByUid;
    public String fromPos;
    public String toPos;

    public RoomCmdSeatChange(String cmd) {
        super("changeSeat");
    }

    public String getFromPos() {
        return fromPos;
    }

    public String getPushByUid() {
        return pushByUid;
    }

    public String getToPos() {
        return toPos;
    }

    public RoomCmdSeatChange setFromPos(String fromPos) {
        this.fromPos = fromPos;
        return this;
    }

    public RoomCmdSeatChange setPushByUid(String pushByUid) {
        this.pushByUid = pushByUid;
        return this;
    }

    public RoomCmdSeatChange setToPos(String toPos) {
        this.toPos = toPos;
        return this;
    }
}
