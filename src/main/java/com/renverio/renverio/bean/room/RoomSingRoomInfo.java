/*
 * Summary of a sing room: performer uids, an array of recent gift users and one top gift user,
 * with setters that return the object for chaining.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

import java.util.List;

public class RoomSingRoomInfo {

    public List<String> performerUids;
    /**
     * An array, not a list; the getter returns the stored array itself, so writing into it changes
     * this object.
     */
    public RoomUserInfoBean[] recentGiftUsers;
    public RoomUserInfoBean topGiftUser;

    public List<String> getPerformerUids() {
        return performerUids;
    }

    public RoomUserInfoBean[] getRecentGiftUsers() {
        return recentGiftUsers;
    }

    public RoomUserInfoBean getTopGiftUser() {
        return topGiftUser;
    }

    public RoomSingRoomInfo setPerformerUids(List<String> performerUids) {
        this.performerUids = performerUids;
        return this;
    }

    public RoomSingRoomInfo setRecentGiftUsers(RoomUserInfoBean[] recentGiftUsers) {
        this.recentGiftUsers = recentGiftUsers;
        return this;
    }

    public RoomSingRoomInfo setTopGiftUser(RoomUserInfoBean topGiftUser) {
        this.topGiftUser = topGiftUser;
        return this;
    }
}
