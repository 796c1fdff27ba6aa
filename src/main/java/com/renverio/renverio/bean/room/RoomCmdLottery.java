package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;

import java.util.List;

/**
 * Holds a cd value, a creator, luckUsers and showUsers lists and a totalUser count. Unlike the
 * command beans around it, it has no superclass and sets no command name; its setters return this
 * for chaining.
 */
public class RoomCmdLottery {
    public int cd;
    public RoomUserInfoBean creator;
    public List<RoomUserInfoBean> luckUsers;
    public List<RoomUserInfoBean> showUsers;
    public int totalUser;

    public int getCd() {
        return cd;
    }

    /**
     * Declared as BasicUserInfoBean while the field is a RoomUserInfoBean, which compiles only
     * because RoomUserInfoBean is assignable to it. Callers that need RoomUserInfoBean members
     * must cast.
     */
    public BasicUserInfoBean getCreator() {
        return creator;
    }

    public List<RoomUserInfoBean> getLuckUsers() {
        return luckUsers;
    }

    public List<RoomUserInfoBean> getShowUsers() {
        return showUsers;
    }

    public int getTotalUser() {
        return totalUser;
    }

    public RoomCmdLottery setCd(int cd) {
        this.cd = cd;
        return this;
    }

    public RoomCmdLottery setCreator(RoomUserInfoBean creator) {
        this.creator = creator;
        return this;
    }

    public RoomCmdLottery setLuckUsers(List<RoomUserInfoBean> luckUsers) {
        this.luckUsers = luckUsers;
        return this;
    }

    public RoomCmdLottery setShowUsers(List<RoomUserInfoBean> showUsers) {
        this.showUsers = showUsers;
        return this;
    }

    public RoomCmdLottery setTotalUser(int totalUser) {
        this.totalUser = totalUser;
        return this;
    }
}
