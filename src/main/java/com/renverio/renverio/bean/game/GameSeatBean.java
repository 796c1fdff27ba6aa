/*
 * Describes one seat: its position string, cached index, lock flag and the GameUserInfoBean
 * sitting there. hasOccupancy is the guard for the user id, mute and changeMute calls, counting a
 * seat as taken only when a user with a non-empty _id is present, while the offline and ready
 * helpers need only a non-null user. getIndex turns a position such as master or n_2 into a number
 * when no index was set.
 */
package com.renverio.renverio.bean.game;

import android.text.TextUtils;

/**
 * 游戏麦位基本信息
 */
public class GameSeatBean {

    /**
     * Position strings read by getIndex: exactly "master" maps to 0, and after an "n_" prefix
     * comes the number.
     */
    public static final String PREFIX_MASTER = "master";
    public static final String PREFIX_NORMAL = "n_";

    public GameUserInfoBean user;
    public String pos;
    /**
     * -1 means not set, which makes getIndex derive the value from pos.
     */
    public int index = -1;
    public String lock;

    public static boolean hasOccupancy(GameSeatBean seat) {
        return null != seat && null != seat.getUser() && !TextUtils.isEmpty(seat.getUser().get_id());
    }

    /**
     * 判断麦位是否是同一用户
     *
     * @param seat 麦位
     * @param uid  ID
     * @return true or false
     */
    public static boolean equalsUser(GameSeatBean seat, String uid) {
        // False for an empty seat or an empty uid, so two empty values never match.
        return hasOccupancy(seat) && !TextUtils.isEmpty(uid) && TextUtils.equals(seat.getUser().get_id(), uid);
    }

    /**
     * 更改服务器禁麦状态
     *
     * @param mute 是否是要禁麦
     * @return 更改后的禁麦状态
     */
    public String changeMute(boolean mute) {
        // An empty seat reports "0" without touching any user; otherwise the user's changeMute
        // result is returned.
        return hasOccupancy(this) ? user.changeMute(mute) : "0";
    }

    public int getIndex() {
        if (-1 != index) {
            return index;
        }
        try {
            if (!TextUtils.isEmpty(pos)) {
                if (TextUtils.equals(pos, PREFIX_MASTER)) {
                    return 0;
                } else if (pos.startsWith(PREFIX_NORMAL)) {
                    // replace removes every "n_", so "n_3" parses to 3; a non-numeric rest such as
                    // "n_x" throws, is caught, and falls through to return -1. The parsed number
                    // is not stored in index, so each call parses again.
                    return Integer.parseInt(pos.replace(PREFIX_NORMAL, ""));
                }
            }
        } catch (Exception e) {

        }
        return index;
    }

    public String getLock() {
        return lock;
    }

    public String getPos() {
        return pos;
    }

    public GameUserInfoBean getUser() {
        return user;
    }

    public String getUserId() {
        // Returns null when the user is null or has an empty _id.
        return hasOccupancy(this) ? user.get_id() : null;
    }

    public boolean isLock() {
        // Only the exact string "1" counts as locked; null, "0" or anything else is unlocked.
        return TextUtils.equals(lock, "1");
    }

    public boolean isMute() {
        return hasOccupancy(this) && user.isMute();
    }

    public boolean isMuteWithAdmin() {
        return hasOccupancy(this) && user.isMuteWithAdmin();
    }

    /**
     * Needs only a non-null user, not an occupied seat as isMute does.
     */
    public boolean isOffline() {
        return null != user && user.isOffline();
    }

    public boolean isReady() {
        return null != user && user.isReady();
    }

    public GameSeatBean setIndex(int index) {
        this.index = index;
        return this;
    }

    public GameSeatBean setLock(String lock) {
        this.lock = lock;
        return this;
    }

    public GameSeatBean setMute(String mute) {
        // The mute value is dropped when the seat is not occupied.
        if (hasOccupancy(this)) {
            user.setMute(mute);
        }
        return this;
    }

    public void setOffline(boolean offline) {
        if (null != user) {
            user.setOffline(offline);
        }
    }

    public GameSeatBean setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public void setReady(String ready) {
        if (null != user) {
            user.setReady(ready);
        }
    }

    public GameSeatBean setUser(GameUserInfoBean user) {
        this.user = user;
        return this;
    }
}
