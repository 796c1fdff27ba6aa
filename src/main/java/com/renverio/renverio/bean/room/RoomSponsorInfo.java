/*
 * Plain data for a user: head, head frame, nickname, id and an int follow value, with getters and
 * void setters.
 */
package com.renverio.renverio.bean.room;

/**
 * Description: 房主信息
 */
public class RoomSponsorInfo {

    public String head;
    public String headFrame;
    /**
     * An int rather than a boolean, so callers compare it with a number; it reads 0 when unset.
     */
    public int isFollow;
    public String nickname;
    public String _id;

    public String getHead() {
        return head;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getNickname() {
        return nickname;
    }

    public String get_id() {
        return _id;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
