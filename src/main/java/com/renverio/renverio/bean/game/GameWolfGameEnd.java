/*
 * Passes the literal "gameEnd" instead of a CMD_ constant, and carries whoWin and uid2role, a
 * string-to-string map that stays null until set.
 */
package com.renverio.renverio.bean.game;

import java.util.Map;

public class GameWolfGameEnd extends GameWolfCmdBaseBean {
    public GameWolfGameEnd() {
        super("gameEnd");
    }

    public String whoWin;
    public Map<String, String> uid2role;

    public Map<String, String> getUid2role() {
        return uid2role;
    }

    public String getWhoWin() {
        return whoWin;
    }

    public GameWolfGameEnd setUid2role(Map<String, String> uid2role) {
        this.uid2role = uid2role;
        return this;
    }

    public GameWolfGameEnd setWhoWin(String whoWin) {
        this.whoWin = whoWin;
        return this;
    }
}
