/*
 * Carries, under the fixed string "startSelectRole", a coin amount and a map from role String to
 * Integer count.
 */
package com.renverio.renverio.bean.game;

import java.util.Map;

public class GameWolfSelectRoleStart extends GameWolfCmdBaseBean {

    /**
     * Stays at 10 unless setCoin is called.
     */
    public int coin = 10;
    public Map<String, Integer> roleCountDict;

    public GameWolfSelectRoleStart() {
        super("startSelectRole");
    }

    public int getCoin() {
        return coin;
    }

    public Map<String, Integer> getRoleCountDict() {
        return roleCountDict;
    }

    public GameWolfSelectRoleStart setCoin(int coin) {
        this.coin = coin;
        return this;
    }

    public GameWolfSelectRoleStart setRoleCountDict(Map<String, Integer> roleCountDict) {
        this.roleCountDict = roleCountDict;
        return this;
    }
}
