/*
 * Opens a vote under the fixed string "startVote". It holds two uid lists, who may vote and who
 * may be voted on, which match the same-named fields of GameWolfRoomInfo.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameWolfVoteStart extends GameWolfCmdBaseBean {

    /**
     * The setters keep the caller's list objects rather than copies, so sharing a list with
     * GameWolfRoomInfo also shares later changes to it.
     */
    public List<String> canVoteUids;
    public List<String> canBeVoteUids;

    public GameWolfVoteStart() {
        super("startVote");
    }

    public List<String> getCanBeVoteUids() {
        return canBeVoteUids;
    }

    public List<String> getCanVoteUids() {
        return canVoteUids;
    }

    public GameWolfVoteStart setCanBeVoteUids(List<String> canBeVoteUids) {
        this.canBeVoteUids = canBeVoteUids;
        return this;
    }

    public GameWolfVoteStart setCanVoteUids(List<String> canVoteUids) {
        this.canVoteUids = canVoteUids;
        return this;
    }
}
