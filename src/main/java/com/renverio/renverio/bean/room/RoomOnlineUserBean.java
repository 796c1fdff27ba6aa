/*
 * Adds room fields to the inherited basic user info: an online count, a password flag, and the
 * room's name, id and type, all with getters and void setters.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.BasicUserInfoBean;

/**
 * Description: 在线用户
 */
public class RoomOnlineUserBean extends BasicUserInfoBean {

    public int onlineUserCount;
    /**
     * Primitive boolean read through isPassword, not a get method; it reads false when unset.
     */
    public boolean password;
    public String roomName;
    public String roomid;
    public String roomType;


    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getRoomid() {
        return roomid;
    }

    public boolean isPassword() {
        return password;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public void setPassword(boolean password) {
        this.password = password;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }
}
