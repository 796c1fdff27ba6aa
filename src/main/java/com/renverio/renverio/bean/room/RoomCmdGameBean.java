/*
 * Base for game commands: it passes the caller's command name up and shares CMD_START_CD and
 * CMD_READY with every subclass.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdGameBean extends RoomCmdBaseBean {
    public final static String CMD_START_CD = "startCD";
    public final static String CMD_READY = "isReady";

    public RoomCmdGameBean(String cmd) {
        super(cmd);
    }
}
