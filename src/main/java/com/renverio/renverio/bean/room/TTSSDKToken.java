/*
 * Holds an id, a user id and an expiry value; isExpire checks that expiry against
 * UserDataManager's server time.
 */
package com.renverio.renverio.bean.room;

import app.common.manager.UserDataManager;

public class TTSSDKToken {
    public String Id;
    public String UserId;
    public int ExpireTime;

    public int getExpireTime() {
        return ExpireTime;
    }

    public String getId() {
        return Id;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * The server time is divided by 1000 before the comparison, and equality already counts as
     * expired. An unset ExpireTime of 0 reads as expired whenever the scaled time is not negative.
     */
    public boolean isExpire(){
        return UserDataManager.getInstance().getServerTime() / 1000L >= ExpireTime;
    }

    public void setExpireTime(int expireTime) {
        ExpireTime = expireTime;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
