/*
 * Replies under "getVoteHistory", the same string GameWolfVoteHistory passes, and holds a list of
 * those records.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameWolfVoteHistoryList extends GameWolfCmdBaseBean {

    public List<GameWolfVoteHistory> list;

    public GameWolfVoteHistoryList() {
        super("getVoteHistory");
    }

    public List<GameWolfVoteHistory> getList() {
        return list;
    }

    public GameWolfVoteHistoryList setList(List<GameWolfVoteHistory> list) {
        this.list = list;
        return this;
    }
}
