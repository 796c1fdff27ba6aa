/*
 * Describes the getRoomData command with a dname, a keys array and an untyped data field. Because
 * data is an Object, readers must check its runtime type before casting, and every setter returns
 * this for chaining.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdGetRoomDataBean extends RoomCmdBaseBean {

    /**
     * keys : ["adminBlack"]
     * data : {"adminBlack":[]}
     */

    public String dname;
    public Object data;
    public String[] keys;

    public RoomCmdGetRoomDataBean() {
        super("getRoomData");
    }

    public Object getData() {
        return data;
    }

    public String getDname() {
        return dname;
    }

    public String[] getKeys() {
        return keys;
    }

    public RoomCmdGetRoomDataBean setData(Object data) {
        this.data = data;
        return this;
    }

    public RoomCmdGetRoomDataBean setDname(String dname) {
        this.dname = dname;
        return this;
    }

    public RoomCmdGetRoomDataBean setKeys(String[] keys) {
        this.keys = keys;
        return this;
    }
}
