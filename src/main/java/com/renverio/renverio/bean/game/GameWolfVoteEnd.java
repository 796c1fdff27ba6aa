/*
 * Reports a finished vote under the fixed string "onVoteEnd". It holds the death uids, a map from
 * each String key to a list of Strings, and a list of pk uids.
 */
package com.renverio.renverio.bean.game;

import java.util.List;
import java.util.Map;

public class GameWolfVoteEnd extends GameWolfCmdBaseBean {

    public List<String> deathUids;
    /**
     * The setters store the references they are given, so later changes the caller makes to this
     * map or to either list show up here.
     */
    public Map<String, List<String>> voteDict;
    public List<String> pkUids;

    public GameWolfVoteEnd() {
        super("onVoteEnd");
    }

    public List<String> getDeathUids() {
        return deathUids;
    }

    public List<String> getPkUids() {
        return pkUids;
    }

    public Map<String, List<String>> getVoteDict() {
        return voteDict;
    }

    public GameWolfVoteEnd setDeathUids(List<String> deathUids) {
        this.deathUids = deathUids;
        return this;
    }

    public GameWolfVoteEnd setPkUids(List<String> pkUids) {
        this.pkUids = pkUids;
        return this;
    }

    public GameWolfVoteEnd setVoteDict(Map<String, List<String>> voteDict) {
        this.voteDict = voteDict;
        return this;
    }
}
