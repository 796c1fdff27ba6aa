/*
 * Wraps a whole RoomInfo as the payload of an updateRoomSetting command; the setter returns this,
 * so it chains after construction.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdSetting extends RoomCmdBaseBean {
    public RoomInfo settings;

    public RoomCmdSetting() {
        super("updateRoomSetting");
    }

    public RoomInfo getSettings() {
        return settings;
    }

    public RoomCmdSetting setSettings(RoomInfo settings) {
        this.settings = settings;
        return this;
    }
}
