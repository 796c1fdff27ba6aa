/*
 * Response carrying a room id in two fields whose names differ only in letter case, each with its
 * own getter and setter, so setting one leaves the other unchanged.
 */
package com.renverio.renverio.bean;

public class OpenRoomBean extends ResponseBean {

    /**
     * 房间id
     */
    public String roomId;
    /**
     * 房间id
     */
    public String roomid;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomid() {
        return roomid;
    }

    /**
     * Only this setter returns the bean for chaining.
     */
    public OpenRoomBean setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }
}
