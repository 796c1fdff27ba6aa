/*
 * Fluent data holder for a room message sent to a group. It holds user, head, nickname, type, room
 * id and group id strings. Each setter assigns one field and returns the same instance, so a
 * message can be built in one chained expression. The action field is the only one with a starting
 * value.
 */
package com.renverio.renverio.bean.family;

public class CustomTransparentFamilyRoom {
    /**
     * Set at construction to "openGameInGroup"; setAction can overwrite it with any value,
     * including null.
     */
    public String action = "openGameInGroup";
    public String userid;
    public String head;
    public String nickname;
    public String type;
    public String roomid;
    public String groupId;

    public String getAction() {
        return action;
    }

    public String getUserid() {
        return userid;
    }

    public String getHead() {
        return head;
    }

    public String getNickname() {
        return nickname;
    }

    public String getType() {
        return type;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Every setter follows this pattern: no validation, and the instance is returned so calls can
     * be chained.
     */
    public CustomTransparentFamilyRoom setAction(String action) {
        this.action = action;
        return this;
    }

    public CustomTransparentFamilyRoom setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public CustomTransparentFamilyRoom setHead(String head) {
        this.head = head;
        return this;
    }

    public CustomTransparentFamilyRoom setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public CustomTransparentFamilyRoom setType(String type) {
        this.type = type;
        return this;
    }

    public CustomTransparentFamilyRoom setRoomid(String roomid) {
        this.roomid = roomid;
        return this;
    }

    public CustomTransparentFamilyRoom setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
