/*
 * Adds game flags to RoomUserInfoBean. Boxed Boolean and Integer fields let an absent value be
 * told apart from false, and the is-getters read null as false. online starts at 1, which
 * isOffline reads as online.
 */
package com.renverio.renverio.bean.game;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class GameUserInfoBean extends RoomUserInfoBean {

    public int online = 1;

    public String role;

    public Boolean death;

    public Boolean isSpy;

    public Integer commander;

    public int getOnline() {
        return online;
    }

    public String getRole() {
        return role;
    }

    /**
     * True only when commander equals 1; null or any other number, such as 2, gives false.
     */
    public boolean isCommander() {
        return commander != null && commander == 1;
    }

    public boolean isDeath() {
        return death != null && death;
    }

    /**
     * Any value other than 1 counts as offline, so 0 and 2 both return true.
     */
    public boolean isOffline() {
        return online != 1;
    }

    public boolean isSpy() {
        return isSpy != null && isSpy;
    }

    /**
     * Clearing the flag stores null rather than 0, which still reads as false.
     */
    public GameUserInfoBean setCommander(boolean isCommander) {
        if (isCommander) {
            commander = 1;
        } else {
            commander = null;
        }
        return this;
    }

    public GameUserInfoBean setDeath(Boolean death) {
        this.death = death;
        return this;
    }

    /**
     * Writes only 0 or 1, whereas setOnline can store any int.
     */
    public void setOffline(boolean offline) {
        online = offline ? 0 : 1;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public GameUserInfoBean setRole(String role) {
        this.role = role;
        return this;
    }

    public GameUserInfoBean setSpy(Boolean spy) {
        isSpy = spy;
        return this;
    }
}
