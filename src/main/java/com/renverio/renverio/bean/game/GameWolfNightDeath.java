/*
 * Command bean for CMD_NIGHT_DEATH carrying a deathUids list and a hunterUid string. Both start
 * null, so readers must check before use, and setters return this for chaining.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameWolfNightDeath extends GameWolfCmdBaseBean {

    public GameWolfNightDeath(){
        super(CMD_NIGHT_DEATH);
    }

    public List<String> deathUids;

    public String hunterUid;

    public List<String> getDeathUids() {
        return deathUids;
    }

    public String getHunterUid() {
        return hunterUid;
    }

    public GameWolfNightDeath setDeathUids(List<String> deathUids) {
        this.deathUids = deathUids;
        return this;
    }

    public GameWolfNightDeath setHunterUid(String hunterUid) {
        this.hunterUid = hunterUid;
        return this;
    }
}
