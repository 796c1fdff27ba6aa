/*
 * Room id and room type pair; unlike the cmd beans it does not extend GameCmdBaseBean and has no
 * cmd, and its setters return this for chaining.
 */
package com.renverio.renverio.bean.game;

public class GameCmdSwitchRoom {

    public String roomId;
    public String roomType;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomType() {
        return roomType;
    }

    public GameCmdSwitchRoom setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public GameCmdSwitchRoom setRoomType(String roomType) {
        this.roomType = roomType;
        return this;
    }
}
