/*
 * Holds one user's per-room flags and expiry values and answers yes-or-no questions about them.
 * The fixed command name "shutupUser" is passed to the base constructor. The boxed fields may be
 * null, and each setter returns the same object so calls can be chained.
 */
package com.renverio.renverio.bean.room;

import app.common.manager.UserDataManager;

/**
 * 房间用户状态命令
 * 命令，是否是黑名单用户，是否是管理员
 */

public class RoomUserState extends RoomCmdBaseBean {
    public Integer black;
    public Integer imgAuthExpireAt;
    public Integer manager;
    public Integer shutUpExpireAt;

    public RoomUserState() {
        super("shutupUser");
    }

    public Integer getBlack() {
        return black;
    }

    public Integer getImgAuthExpireAt() {
        return imgAuthExpireAt;
    }

    public Integer getManager() {
        return manager;
    }

    public Integer getShutUpExpireAt() {
        return shutUpExpireAt;
    }

    /**
     * Only an exact value of 1 counts; null, 0 or any other number gives false.
     */
    public boolean isBlack() {
        return black != null && black == 1;
    }

    public boolean isManager() {
        return manager != null && manager == 1;
    }

    /**
     * Null means not shut up. The server time is integer-divided by 1000 before a strict
     * comparison: 5,000,999 becomes 5,000, so an expiry of 5,001 gives true and 5,000 gives false.
     */
    public boolean isShutUp() {
        return shutUpExpireAt != null && (UserDataManager.getInstance().getServerTime() / 1000L < shutUpExpireAt);
    }

    public RoomUserState setBlack(Integer black) {
        this.black = black;
        return this;
    }

    public RoomUserState setImgAuthExpireAt(Integer imgAuthExpireAt) {
        this.imgAuthExpireAt = imgAuthExpireAt;
        return this;
    }

    public RoomUserState setManager(Integer manager) {
        this.manager = manager;
        return this;
    }

    public RoomUserState setShutUpExpireAt(Integer shutUpExpireAt) {
        this.shutUpExpireAt = shutUpExpireAt;
        return this;
    }
}
