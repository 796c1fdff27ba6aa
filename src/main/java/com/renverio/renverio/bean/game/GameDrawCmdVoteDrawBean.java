/*
 * Vote message with cmd CMD_VOTE_DRAW carrying a String-to-Integer voteDict, stored by reference
 * and set through a chaining setter.
 */
package com.renverio.renverio.bean.game;

import java.util.Map;

public class GameDrawCmdVoteDrawBean extends GameCmdBaseBean {

    public Map<String, Integer> voteDict;

    public GameDrawCmdVoteDrawBean() {
        super(GameCmdBaseBean.CMD_VOTE_DRAW);
    }

    public Map<String, Integer> getVoteDict() {
        return voteDict;
    }

    public GameDrawCmdVoteDrawBean setVoteDict(Map<String, Integer> voteDict) {
        this.voteDict = voteDict;
        return this;
    }
}
