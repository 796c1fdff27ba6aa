/*
 * Adds fightType and targetUid fields to RoomCmdStartCdBean, with the command name supplied by the
 * caller. Neither field is validated here, and both setters return this so the two can be set in
 * one chained expression.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdDiceRequestOpenBean extends RoomCmdStartCdBean {
    public String fightType;
    public String targetUid;

    public RoomCmdDiceRequestOpenBean(String cmd) {
        super(cmd);
    }

    public String getFightType() {
        return fightType;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public RoomCmdDiceRequestOpenBean setFightType(String fightType) {
        this.fightType = fightType;
        return this;
    }

    public RoomCmdDiceRequestOpenBean setTargetUid(String targetUid) {
        this.targetUid = targetUid;
        return this;
    }
}
