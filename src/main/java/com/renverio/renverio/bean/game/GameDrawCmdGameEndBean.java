/*
 * Game end message with cmd CMD_GAME_END carrying two String-to-Integer maps, scores and voteDict,
 * both set by chaining setters. The maps are stored by reference, so later changes to a caller's
 * map show through the getters.
 */
package com.renverio.renverio.bean.game;

import java.util.Map;

public class GameDrawCmdGameEndBean extends GameCmdBaseBean {

    public Map<String, Integer> scores;
    public Map<String, Integer> voteDict;

    public GameDrawCmdGameEndBean() {
        super(GameCmdBaseBean.CMD_GAME_END);
    }

    public Map<String, Integer> getScores() {
        return scores;
    }

    public Map<String, Integer> getVoteDict() {
        return voteDict;
    }

    public GameDrawCmdGameEndBean setScores(Map<String, Integer> scores) {
        this.scores = scores;
        return this;
    }

    public GameDrawCmdGameEndBean setVoteDict(Map<String, Integer> voteDict) {
        this.voteDict = voteDict;
        return this;
    }
}
