/*
 * Carries, under the fixed string "seeUser", whether a checked user is a wolf.
 */
package com.renverio.renverio.bean.game;

public class GameWolfSeeUser extends GameWolfCmdBaseBean {

    public Boolean isWolf;

    public GameWolfSeeUser() {
        super("seeUser");
    }

    /**
     * Counts null as false, so an unset result reads as not a wolf.
     */
    public boolean isWolf() {
        return isWolf != null && isWolf;
    }

    public GameWolfSeeUser setWolf(boolean wolf) {
        isWolf = wolf;
        return this;
    }
}
