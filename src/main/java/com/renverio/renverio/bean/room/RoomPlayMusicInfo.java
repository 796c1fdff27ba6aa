/*
 * Describes a playing track: its id, folder id, duration, start time, a type code, and the head
 * and name of a user. Fields are boxed so absent values stay null, and isTrendVoice turns the type
 * code into a flag.
 */
package com.renverio.renverio.bean.room;

public class RoomPlayMusicInfo {

    public String id;//音乐id
    public Integer duration;//音乐时间
    public String folderId;//歌单id
    public Integer startTime;//音乐开始时间
    /**
     * Boxed Integer with no comment of its own; only isTrendVoice gives a value meaning, and it
     * treats 1 as true.
     */
    public Integer type;
    public String userHead;//用户头像
    public String userName;//用户昵称

    public Integer getDuration() {
        return duration;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getId() {
        return id;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public Integer getType() {
        return type;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Checks for null first, so a missing type yields false instead of a NullPointerException on
     * unboxing. Type 1 yields true, while 0 or 2 yield false.
     */
    public boolean isTrendVoice() {
        return type != null && type == 1;
    }

    public RoomPlayMusicInfo setDuration(Integer duration) {
        this.duration = duration;
        return this;
    }

    public RoomPlayMusicInfo setFolderId(String folderId) {
        this.folderId = folderId;
        return this;
    }

    public RoomPlayMusicInfo setId(String id) {
        this.id = id;
        return this;
    }

    public RoomPlayMusicInfo setStartTime(Integer startTime) {
        this.startTime = startTime;
        return this;
    }

    public RoomPlayMusicInfo setType(Integer type) {
        this.type = type;
        return this;
    }

    public RoomPlayMusicInfo setUserHead(String userHead) {
        this.userHead = userHead;
        return this;
    }

    public RoomPlayMusicInfo setUserName(String userName) {
        this.userName = userName;
        return this;
    }
}
