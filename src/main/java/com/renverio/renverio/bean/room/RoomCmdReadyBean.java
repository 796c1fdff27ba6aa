/*
 * Adds pos and ready strings to a game command whose name the caller supplies, for example the
 * inherited CMD_READY. pos is a string, not a number, and both setters return this.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdReadyBean extends RoomCmdGameBean {
    public String pos; //位置
    public String ready; //ready准备好的, notReady未准备好的

    public RoomCmdReadyBean(String cmd) {
        super(cmd);
    }

    public String getPos() {
        return pos;
    }

    public String getReady() {
        return ready;
    }

    public RoomCmdReadyBean setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public RoomCmdReadyBean setReady(String ready) {
        this.ready = ready;
        return this;
    }
}
