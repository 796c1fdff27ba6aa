/*
 * Describes a gift event for the singer, sent under the name onGift2Player, which is the same
 * string as RoomCmdSingBaseBean.CMD_SING_GIFT. It holds the top gifting user as basic info and the
 * recent gifters as a RoomUserInfoBean array, plus a clear flag.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomCmdSingGiftBean extends RoomCmdBaseBean {
    public BasicUserInfoBean topGiftUser;
    public RoomUserInfoBean[] recentGiftUsers;
    /**
     * Primitive boolean, so it reads false until setClear(true) is called.
     */
    public boolean clear;

    public RoomCmdSingGiftBean() {
        super("onGift2Player");
    }

    public BasicUserInfoBean getTopGiftUser() {
        return topGiftUser;
    }

    public RoomUserInfoBean[] getRecentGiftUsers() {
        return recentGiftUsers;
    }

    public boolean isClear() {
        return clear;
    }

    public RoomCmdSingGiftBean setTopGiftUser(BasicUserInfoBean topGiftUser) {
        this.topGiftUser = topGiftUser;
        return this;
    }

    public RoomCmdSingGiftBean setRecentGiftUsers(RoomUserInfoBean[] recentGiftUsers) {
        this.recentGiftUsers = recentGiftUsers;
        return this;
    }

    public RoomCmdSingGiftBean setClear(boolean clear) {
        this.clear = clear;
        return this;
    }
}
