/*
 * Carries the clearQueue command and names the target queue through qname, which stays null until
 * setQname is called.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdClearQueueBean extends RoomCmdBaseBean {
    public String qname;

    public RoomCmdClearQueueBean() {
        super("clearQueue");
    }

    public String getQname() {
        return qname;
    }

    public RoomCmdClearQueueBean setQname(String qname) {
        this.qname = qname;
        return this;
    }
}
