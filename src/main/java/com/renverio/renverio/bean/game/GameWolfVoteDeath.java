/*
 * Carries, under the fixed string "voteDeathNotify", one flag, isHunter, which is false unless
 * setHunter(true) is called.
 */
package com.renverio.renverio.bean.game;

public class GameWolfVoteDeath extends GameWolfCmdBaseBean {

    public boolean isHunter;

    public GameWolfVoteDeath() {
        super("voteDeathNotify");
    }

    public boolean isHunter() {
        return isHunter;
    }

    public GameWolfVoteDeath setHunter(boolean hunter) {
        isHunter = hunter;
        return this;
    }
}
