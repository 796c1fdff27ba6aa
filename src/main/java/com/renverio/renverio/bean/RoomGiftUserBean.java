/*
 * Pairs basic user data with a position. The position starts at -1, so a bean whose position was
 * never set can be told apart from one at index 0. Setters chain.
 */
package com.renverio.renverio.bean;

public class RoomGiftUserBean {

    public int position = -1;
    public BasicUserInfoBean user;

    public int getPosition() {
        return position;
    }

    public BasicUserInfoBean getUser() {
        return user;
    }

    public RoomGiftUserBean setPosition(int position) {
        this.position = position;
        return this;
    }

    public RoomGiftUserBean setUser(BasicUserInfoBean user) {
        this.user = user;
        return this;
    }
}
