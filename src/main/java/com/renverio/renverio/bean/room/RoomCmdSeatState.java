/*
 * Holds a seat position and a state string for a room command whose base command name is muteUser;
 * setters return this so both can be set in one chain.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdSeatState extends RoomCmdBaseBean {
    public String pos;
    public String state;

    public RoomCmdSeatState() {
        super("muteUser");
    }

    public String getPos() {
        return pos;
    }

    public String getState() {
        return state;
    }

    public RoomCmdSeatState setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public RoomCmdSeatState setState(String state) {
        this.state = state;
        return this;
    }
}
