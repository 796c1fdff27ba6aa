/*
 * Room entry made of five strings: head, nickname, room id, type and user id, with setters that
 * chain. These are the same fields as CustomTransparentFamilyRoom, minus action and groupId, so an
 * entry can be copied into that message one setter at a time.
 */
package com.renverio.renverio.bean.family;

/*
家族房间
 */

public class FamilyRoomBean {

    public String head;
    public String nickname;
    public String roomid;
    public String type;
    /**
     * Stored as text even when it holds a numeric id.
     */
    public String userid;

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public FamilyRoomBean setHead(String head) {
        this.head = head;
        return this;
    }

    public FamilyRoomBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public FamilyRoomBean setRoomid(String roomid) {
        this.roomid = roomid;
        return this;
    }

    public FamilyRoomBean setType(String type) {
        this.type = type;
        return this;
    }

    public FamilyRoomBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }
}
