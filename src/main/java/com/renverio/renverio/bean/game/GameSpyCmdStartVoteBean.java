/*
 * Command bean for startVote listing the uids that may vote.
 */
package com.renverio.renverio.bean.game;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏-谁是卧底开始投票 Bean
 */
public class GameSpyCmdStartVoteBean extends GameSpyCmdBaseBean {

    /**
     * Starts as an empty list, so getCanVoteUids returns non-null unless setCanVoteUids is given
     * null.
     */
    public List<String> canVoteUids=new ArrayList<>();

    public GameSpyCmdStartVoteBean() {
        super(CMD_GAME_START_VOTE);
    }

    public List<String> getCanVoteUids() {
        return canVoteUids;
    }

    public GameSpyCmdStartVoteBean setCanVoteUids(List<String> canVoteUids) {
        this.canVoteUids = canVoteUids;
        return this;
    }
}
