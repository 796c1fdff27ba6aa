/*
 * Builds a setRoomData room command: dname names the data entry and updata holds a payload of any
 * type. reset is a nullable Boolean, so it can stay unset rather than false. Setters return this
 * for chaining.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdSetRoomDataBean extends RoomCmdBaseBean {

    public String dname;
    public Object updata;
    public Boolean reset;

    public RoomCmdSetRoomDataBean() {
        super("setRoomData");
    }

    public String getDname() {
        return dname;
    }

    public Boolean getReset() {
        return reset;
    }

    public Object getUpdata() {
        return updata;
    }

    public RoomCmdSetRoomDataBean setDname(String dname) {
        this.dname = dname;
        return this;
    }

    public RoomCmdSetRoomDataBean setReset(Boolean reset) {
        this.reset = reset;
        return this;
    }

    public RoomCmdSetRoomDataBean setUpdata(Object updata) {
        this.updata = updata;
        return this;
    }
}
