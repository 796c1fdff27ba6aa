/*
 * Command bean for CMD_HUNTER_CHOICE holding one hunterUid string, null until set; its setter
 * returns this.
 */
package com.renverio.renverio.bean.game;

public class GameWolfHunterChoice extends GameWolfCmdBaseBean {
    public GameWolfHunterChoice() {
        super(CMD_HUNTER_CHOICE);
    }

    public String hunterUid;

    public String getHunterUid() {
        return hunterUid;
    }

    public GameWolfHunterChoice setHunterUid(String hunterUid) {
        this.hunterUid = hunterUid;
        return this;
    }
}
