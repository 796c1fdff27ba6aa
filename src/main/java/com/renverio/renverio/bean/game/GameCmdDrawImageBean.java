/*
 * Broadcast of type TYPE_DRAW_IMAGE that adds a filename; it inherits cmd CMD_BROADCAST and every
 * other broadcast field from GameCmdBroadcastBean.
 */
package com.renverio.renverio.bean.game;

public class GameCmdDrawImageBean extends GameCmdBroadcastBean {

    public String filename;

    public GameCmdDrawImageBean() {
        super(GameCmdBroadcastBean.TYPE_DRAW_IMAGE);
    }

    public String getFilename() {
        return filename;
    }

    public GameCmdDrawImageBean setFilename(String filename) {
        this.filename = filename;
        return this;
    }
}
