/*
 * Carries the leaveRoom command with an int onlineCount and a list of BasicUserInfoBean entries.
 * onlineCount is a primitive, so an unset count reads as 0 rather than null, while recentJoinUsers
 * stays null until setRecentJoinUsers is called.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;

import java.util.List;

public class RoomCmdLeaveBean extends RoomCmdBaseBean {

    public int onlineCount;
    public List<BasicUserInfoBean> recentJoinUsers;

    public RoomCmdLeaveBean() {
        super("leaveRoom");
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public List<BasicUserInfoBean> getRecentJoinUsers() {
        return recentJoinUsers;
    }

    public RoomCmdLeaveBean setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
        return this;
    }

    public RoomCmdLeaveBean setRecentJoinUsers(List<BasicUserInfoBean> recentJoinUsers) {
        this.recentJoinUsers = recentJoinUsers;
        return this;
    }
}
