/*
 * Carries the popQueue command for the queue named qname, with a data string and a total count.
 * total is a boxed Integer, so it may be null where an int would read 0, and all setters return
 * this for chaining.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdPopQueueBean extends RoomCmdBaseBean{
    public String qname;
    public String data;
    public Integer total;

    public RoomCmdPopQueueBean() {
        super("popQueue");
    }

    public String getData() {
        return data;
    }

    public String getQname() {
        return qname;
    }

    public Integer getTotal() {
        return total;
    }

    public RoomCmdPopQueueBean setData(String data) {
        this.data = data;
        return this;
    }

    public RoomCmdPopQueueBean setQname(String qname) {
        this.qname = qname;
        return this;
    }

    public RoomCmdPopQueueBean setTotal(Integer total) {
        this.total = total;
        return this;
    }
}
