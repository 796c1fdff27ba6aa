/*
 * Holds a cd number, a role string and a list of wolves, with chainable setters. Unlike most
 * classes in this package, it does not extend GameWolfCmdBaseBean.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameWolfSeeRole {

    public int cd;
    public String role;
    public List<String> wolfs;

    public int getCd() {
        return cd;
    }

    public String getRole() {
        return role;
    }

    public List<String> getWolfs() {
        return wolfs;
    }

    public GameWolfSeeRole setCd(int cd) {
        this.cd = cd;
        return this;
    }

    public GameWolfSeeRole setRole(String role) {
        this.role = role;
        return this;
    }

    public GameWolfSeeRole setWolfs(List<String> wolfs) {
        this.wolfs = wolfs;
        return this;
    }
}
