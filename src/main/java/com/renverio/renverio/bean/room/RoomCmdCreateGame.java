/*
 * Extends GameRoomBean rather than the room command base, so no command name is set here. It only
 * adds gameType and descMethod, each with a setter that returns this for chaining.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.game.GameRoomBean;

public class RoomCmdCreateGame extends GameRoomBean {
    public String gameType;
    public String descMethod;

    public String getDescMethod() {
        return descMethod;
    }

    public String getGameType() {
        return gameType;
    }

    public RoomCmdCreateGame setDescMethod(String descMethod) {
        this.descMethod = descMethod;
        return this;
    }

    public RoomCmdCreateGame setGameType(String gameType) {
        this.gameType = gameType;
        return this;
    }
}
