/*
 * Wraps one map from role String to Integer count with a chainable setter; it has no base class
 * and no fixed command string.
 */
package com.renverio.renverio.bean.game;

import java.util.Map;

public class GameWolfSelectRole {

    public Map<String, Integer> roleCountDict;

    public Map<String, Integer> getRoleCountDict() {
        return roleCountDict;
    }

    public GameWolfSelectRole setRoleCountDict(Map<String, Integer> roleCountDict) {
        this.roleCountDict = roleCountDict;
        return this;
    }
}
