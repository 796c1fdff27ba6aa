/*
 * Adds an integer cd value to a RoomCmdGameBean command whose name the caller supplies; setCd
 * returns this.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdStartCdBean extends RoomCmdGameBean {
    public int cd;

    public RoomCmdStartCdBean(String cmd) {
        super(cmd);
    }

    public int getCd() {
        return cd;
    }

    public RoomCmdStartCdBean setCd(int cd) {
        this.cd = cd;
        return this;
    }
}
