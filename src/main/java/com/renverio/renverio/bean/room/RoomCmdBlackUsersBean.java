/*
 * Holds a list of RoomUserInfoBean entries for the roomBlacklist command. The constructor fixes
 * that name, and setList returns this for chaining.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

import java.util.List;

public class RoomCmdBlackUsersBean extends RoomCmdBaseBean {
    public List<RoomUserInfoBean> list;

    public RoomCmdBlackUsersBean() {
        super("roomBlacklist");
    }


    public List<RoomUserInfoBean> getList() {
        return list;
    }

    public RoomCmdBlackUsersBean setList(List<RoomUserInfoBean> list) {
        this.list = list;
        return this;
    }
}
