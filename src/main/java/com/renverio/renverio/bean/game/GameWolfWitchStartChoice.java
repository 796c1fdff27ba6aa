/*
 * Carries, under the fixed string "witchStartChoice", the uid held in wolfKillUid, for the witch
 * to act on.
 */
package com.renverio.renverio.bean.game;

public class GameWolfWitchStartChoice extends GameWolfCmdBaseBean {

    public String wolfKillUid;

    public GameWolfWitchStartChoice() {
        super("witchStartChoice");
    }

    public String getWolfKillUid() {
        return wolfKillUid;
    }

    public GameWolfWitchStartChoice setWolfKillUid(String wolfKillUid) {
        this.wolfKillUid = wolfKillUid;
        return this;
    }
}
