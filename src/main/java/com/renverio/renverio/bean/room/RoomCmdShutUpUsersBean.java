/*
 * Carries the roomShutupList command with a list of RoomUserInfoBean entries; setList stores the
 * reference it is given and returns this for chaining.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

import java.util.List;

public class RoomCmdShutUpUsersBean extends RoomCmdBaseBean {
    public List<RoomUserInfoBean> list;

    public RoomCmdShutUpUsersBean() {
        super("roomShutupList");
    }

    public List<RoomUserInfoBean> getList() {
        return list;
    }

    public RoomCmdShutUpUsersBean setList(List<RoomUserInfoBean> list) {
        this.list = list;
        return this;
    }
}
