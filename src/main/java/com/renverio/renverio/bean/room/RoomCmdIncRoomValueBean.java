/*
 * Carries the incRoomValue command with one dname and an untyped updata. This is the same pair a
 * batchSetRoomData Update holds, but for a single entry, and the setters return this for chaining.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdIncRoomValueBean extends RoomCmdBaseBean {

    public String dname;
    public Object updata;

    public RoomCmdIncRoomValueBean() {
        super("incRoomValue");
    }

    public String getDname() {
        return dname;
    }

    public Object getUpdata() {
        return updata;
    }

    public RoomCmdIncRoomValueBean setDname(String dname) {
        this.dname = dname;
        return this;
    }

    public RoomCmdIncRoomValueBean setUpdata(Object updata) {
        this.updata = updata;
        return this;
    }
}
