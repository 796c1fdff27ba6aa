/*
 * Room settings update with cmd CMD_UPDATE_ROOM_SETTING whose settings are a GameDrawRoomInfo;
 * GameCmdSettingBean and GameCmdSpySettingBean use the same cmd with other settings types.
 */
package com.renverio.renverio.bean.game;

/**
 * 你画我猜游戏设置
 */

public class GameCmdDrawSettingBean extends GameCmdBaseBean {

    public GameDrawRoomInfo settings;

    public GameCmdDrawSettingBean() {
        super(GameCmdBaseBean.CMD_UPDATE_ROOM_SETTING);
    }

    public GameDrawRoomInfo getSettings() {
        return settings;
    }

    public GameCmdDrawSettingBean setSettings(GameDrawRoomInfo settings) {
        this.settings = settings;
        return this;
    }
}
