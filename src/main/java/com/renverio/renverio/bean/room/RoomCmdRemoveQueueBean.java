/*
 * Carries a removeFromQueue room command: the caller fills key and qname through setters that
 * return the same object, so calls chain as new RoomCmdRemoveQueueBean().setKey(k).setQname(q).
 */
package com.renverio.renverio.bean.room;

public class RoomCmdRemoveQueueBean extends RoomCmdBaseBean {
    public String key;
    public String qname;

    public RoomCmdRemoveQueueBean() {
        super("removeFromQueue");
    }

    public String getKey() {
        return key;
    }

    public String getQname() {
        return qname;
    }

    public RoomCmdRemoveQueueBean setKey(String key) {
        this.key = key;
        return this;
    }

    public RoomCmdRemoveQueueBean setQname(String qname) {
        this.qname = qname;
        return this;
    }
}
