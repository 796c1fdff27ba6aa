/*
 * Describes one entry with a cover, an id, a name, a heat number and the attached user's basic
 * info. Fields are public and can also be reached through getters and through setters that return
 * this for chaining.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;

public class RoomVideoWebSetBean {
    public String cover;
    public String _id;
    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    public int hotValue;
    public String name;
    public BasicUserInfoBean userData;

    public String getCover() {
        return cover;
    }

    public int getHotValue() {
        return hotValue;
    }

    public String getName() {
        return name;
    }

    public BasicUserInfoBean getUserData() {
        return userData;
    }

    public String get_id() {
        return _id;
    }

    public RoomVideoWebSetBean setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public RoomVideoWebSetBean setHotValue(int hotValue) {
        this.hotValue = hotValue;
        return this;
    }

    public RoomVideoWebSetBean setName(String name) {
        this.name = name;
        return this;
    }

    public RoomVideoWebSetBean setUserData(BasicUserInfoBean userData) {
        this.userData = userData;
        return this;
    }

    public RoomVideoWebSetBean set_id(String _id) {
        this._id = _id;
        return this;
    }
}
