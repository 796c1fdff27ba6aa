/*
 * Room settings update with cmd CMD_UPDATE_ROOM_SETTING carrying a GameRoomInfo; the draw and spy
 * variants share this cmd, so cmd alone does not tell them apart.
 */
package com.renverio.renverio.bean.game;

public class GameCmdSettingBean extends GameCmdBaseBean {

    public GameRoomInfo settings;

    public GameCmdSettingBean() {
        super(GameCmdBaseBean.CMD_UPDATE_ROOM_SETTING);
    }

    public GameRoomInfo getSettings() {
        return settings;
    }

    public GameCmdSettingBean setSettings(GameRoomInfo settings) {
        this.settings = settings;
        return this;
    }
}
