/*
 * Command bean for CMD_APPLY_COMMANDER_END carrying applyUids, a list of strings that stays null
 * until set.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameWolfApplyCommanderEnd extends GameWolfCmdBaseBean {
    public GameWolfApplyCommanderEnd(){
        super(CMD_APPLY_COMMANDER_END);
    }
    public List<String> applyUids;

    public List<String> getApplyUids() {
        return applyUids;
    }

    public GameWolfApplyCommanderEnd setApplyUids(List<String> applyUids) {
        this.applyUids = applyUids;
        return this;
    }
}
