/*
 * Holds one RoomSponsorInfo as the top sponsor for a command whose name the caller supplies; its
 * setter returns void.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdTopSponsorChange extends RoomCmdBaseBean {

    public RoomSponsorInfo topSponsor;

    public RoomCmdTopSponsorChange(String cmd) {
        super(cmd);
    }

    public RoomSponsorInfo getTopSponsor() {
        return topSponsor;
    }

    public void setTopSponsor(RoomSponsorInfo topSponsor) {
        this.topSponsor = topSponsor;
    }
}
