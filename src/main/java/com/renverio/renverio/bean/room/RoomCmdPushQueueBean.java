/*
 * Carries the pushQueue command, where qname names the queue and key and value form the entry as
 * plain strings, matching a RoomCmdQueueDatasBean.Queue item. Setters return this, so a push is
 * built by chaining the three calls.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdPushQueueBean extends RoomCmdBaseBean {

    public String qname;
    public String key;
    public String value;

    public RoomCmdPushQueueBean() {
        super("pushQueue");
    }

    public String getKey() {
        return key;
    }

    public String getQname() {
        return qname;
    }

    public String getValue() {
        return value;
    }

    public RoomCmdPushQueueBean setKey(String key) {
        this.key = key;
        return this;
    }

    public RoomCmdPushQueueBean setQname(String qname) {
        this.qname = qname;
        return this;
    }

    public RoomCmdPushQueueBean setValue(String value) {
        this.value = value;
        return this;
    }
}
