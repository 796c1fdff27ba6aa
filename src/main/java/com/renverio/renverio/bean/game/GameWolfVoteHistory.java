/*
 * Records one vote under the fixed string "getVoteHistory": the day number, the stage, the vote
 * map and a pk flag.
 */
package com.renverio.renverio.bean.game;

import java.util.List;
import java.util.Map;

public class GameWolfVoteHistory extends GameWolfCmdBaseBean {

    public int day;
    public String stage;
    public Map<String, List<String>> voteDict;
    public boolean isPk;

    /**
     * The class has getters but no setters, so the public fields are the only way to fill in a
     * record.
     */
    public GameWolfVoteHistory() {
        super("getVoteHistory");
    }

    public int getDay() {
        return day;
    }

    public String getStage() {
        return stage;
    }

    public Map<String, List<String>> getVoteDict() {
        return voteDict;
    }

    public boolean isPk() {
        return isPk;
    }
}
