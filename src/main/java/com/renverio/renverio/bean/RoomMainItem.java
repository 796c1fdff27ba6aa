/*
 * Holds a room id and an ownerHead string, plus an isLiving flag that starts false. The
 * constructor sets the id and ownerHead, while isLiving changes only through setLiving. All
 * setters return this so calls can be chained.
 */
package com.renverio.renverio.bean;

public class RoomMainItem {
    public String roomId;
    public String ownerHead;
    public boolean isLiving = false;

    public RoomMainItem(String roomId, String ownerHead) {
        this.roomId = roomId;
        this.ownerHead = ownerHead;
    }

    public String getOwnerHead() {
        return ownerHead;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isLiving() {
        return isLiving;
    }

    public RoomMainItem setLiving(boolean living) {
        isLiving = living;
        return this;
    }

    public RoomMainItem setOwnerHead(String ownerHead) {
        this.ownerHead = ownerHead;
        return this;
    }

    public RoomMainItem setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }
}
