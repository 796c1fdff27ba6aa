/*
 * Adds a decide string and a targetUid to RoomCmdStartCdBean. The caller supplies the command
 * name, nothing here checks decide's value, and both setters return this for chaining.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdDiceRequestHandleBean extends RoomCmdStartCdBean {
    public String decide;
    public String targetUid;

    public RoomCmdDiceRequestHandleBean(String cmd) {
        super(cmd);
    }

    public String getDecide() {
        return decide;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public RoomCmdDiceRequestHandleBean setDecide(String decide) {
        this.decide = decide;
        return this;
    }

    public RoomCmdDiceRequestHandleBean setTargetUid(String targetUid) {
        this.targetUid = targetUid;
        return this;
    }
}
