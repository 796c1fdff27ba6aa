/*
 * Room settings update with cmd CMD_UPDATE_ROOM_SETTING carrying a GameSpyRoomInfoBean, the same
 * cmd as the other two settings beans, set through a chaining setter.
 */
package com.renverio.renverio.bean.game;

public class GameCmdSpySettingBean extends GameCmdBaseBean {

    public GameSpyRoomInfoBean settings;

    public GameCmdSpySettingBean() {
        super(GameCmdBaseBean.CMD_UPDATE_ROOM_SETTING);
    }

    public GameSpyRoomInfoBean getSettings() {
        return settings;
    }

    public GameCmdSpySettingBean setSettings(GameSpyRoomInfoBean settings) {
        this.settings = settings;
        return this;
    }
}
