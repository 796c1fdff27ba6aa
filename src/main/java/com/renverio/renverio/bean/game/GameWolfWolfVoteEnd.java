/*
 * Carries, under the fixed string "onWolfVoteEnd", the single uid that comes out of the wolf vote.
 */
package com.renverio.renverio.bean.game;

public class GameWolfWolfVoteEnd extends GameWolfCmdBaseBean {

    public String killUid;

    public GameWolfWolfVoteEnd() {
        super("onWolfVoteEnd");
    }

    public String getKillUid() {
        return killUid;
    }

    public GameWolfWolfVoteEnd setKillUid(String killUid) {
        this.killUid = killUid;
        return this;
    }
}
