/*
 * Carries a setBed room command with a single bed identifier, set through a setter that returns
 * this.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdSetBed extends RoomCmdBaseBean {

    public String bedId;

    public RoomCmdSetBed() {
        super("setBed");
    }

    public String getBedId() {
        return bedId;
    }

    public RoomCmdSetBed setBedId(String bedId) {
        this.bedId = bedId;
        return this;
    }
}
