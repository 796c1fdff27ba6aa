/*
 * Joins two independent parts under ResponseBean: a UserRoomRewardBean with coin and rate figures,
 * and a UserRoomUnionBean with union details. Either part may be null, and the setters return this
 * for chaining.
 */
package com.renverio.renverio.bean.user;

import com.renverio.renverio.bean.ResponseBean;

public class UserRoomReward extends ResponseBean {
    public UserRoomRewardBean roomRewardData;
    public UserRoomUnionBean unionData;

    public UserRoomRewardBean getRoomRewardData() {
        return roomRewardData;
    }

    public UserRoomUnionBean getUnionData() {
        return unionData;
    }

    public UserRoomReward setRoomRewardData(UserRoomRewardBean roomRewardData) {
        this.roomRewardData = roomRewardData;
        return this;
    }

    public UserRoomReward setUnionData(UserRoomUnionBean unionData) {
        this.unionData = unionData;
        return this;
    }
}
