/*
 * Carries a single room id on top of the common reply fields, and its setter returns this.
 */
package com.renverio.renverio.bean;

public class RoomInWhitchBean extends ResponseBean {
    public String roomid;

    public String getRoomid() {
        return roomid;
    }

    public RoomInWhitchBean setRoomid(String roomid) {
        this.roomid = roomid;
        return this;
    }
}
