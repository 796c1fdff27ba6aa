/*
 * Command bean for CMD_COMMANDER_VOTE_END carrying a result of three values: commanderUid, the
 * pkUids list and voteDict. All three start null, so readers must check each one before use. Each
 * setter returns this for chaining.
 */
package com.renverio.renverio.bean.game;

import java.util.List;
import java.util.Map;

public class GameWolfApplyCommanderVoteEnd extends GameWolfCmdBaseBean{
    public GameWolfApplyCommanderVoteEnd(){
        super(CMD_COMMANDER_VOTE_END);
    }

    public List<String> pkUids;
    public String commanderUid;
    /**
     * Same shape as GameSpyRoomInfoBean.voteDict, mapping a string key to a list of strings.
     */
    public Map<String,List<String>> voteDict;

    public String getCommanderUid() {
        return commanderUid;
    }

    public List<String> getPkUids() {
        return pkUids;
    }

    public Map<String, List<String>> getVoteDict() {
        return voteDict;
    }

    public GameWolfApplyCommanderVoteEnd setCommanderUid(String commanderUid) {
        this.commanderUid = commanderUid;
        return this;
    }

    public GameWolfApplyCommanderVoteEnd setPkUids(List<String> pkUids) {
        this.pkUids = pkUids;
        return this;
    }

    public GameWolfApplyCommanderVoteEnd setVoteDict(Map<String, List<String>> voteDict) {
        this.voteDict = voteDict;
        return this;
    }
}
