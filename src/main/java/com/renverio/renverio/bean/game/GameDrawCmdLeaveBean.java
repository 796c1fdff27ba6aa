/*
 * Leave-room message with cmd CMD_LEAVE_ROOM, holding an online count and a list of recently
 * joined users as BasicUserInfoBean. The count and the list are set independently, so nothing here
 * keeps the count equal to the list size; both setters chain.
 */
package com.renverio.renverio.bean.game;

import com.renverio.renverio.bean.BasicUserInfoBean;

import java.util.List;

public class GameDrawCmdLeaveBean extends GameCmdBaseBean {

    public int onlineCount;
    public List<BasicUserInfoBean> recentJoinUsers;

    public GameDrawCmdLeaveBean() {
        super(GameCmdBaseBean.CMD_LEAVE_ROOM);
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public List<BasicUserInfoBean> getRecentJoinUsers() {
        return recentJoinUsers;
    }

    public GameDrawCmdLeaveBean setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
        return this;
    }

    public GameDrawCmdLeaveBean setRecentJoinUsers(List<BasicUserInfoBean> recentJoinUsers) {
        this.recentJoinUsers = recentJoinUsers;
        return this;
    }
}
