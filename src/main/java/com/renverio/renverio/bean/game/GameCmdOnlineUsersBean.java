/*
 * Room user list message with cmd CMD_ONLINE_USERS, holding a list of GameUserInfoBean and a
 * count.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameCmdOnlineUsersBean extends GameCmdBaseBean {

    public List<GameUserInfoBean> list;
    /**
     * Set separately from list, so nothing here keeps it equal to list.size(); read each on its
     * own.
     */
    public int totalCount;

    public GameCmdOnlineUsersBean() {
        super(GameCmdBaseBean.CMD_ONLINE_USERS);
    }

    public List<GameUserInfoBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public GameCmdOnlineUsersBean setList(List<GameUserInfoBean> list) {
        this.list = list;
        return this;
    }

    public GameCmdOnlineUsersBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
