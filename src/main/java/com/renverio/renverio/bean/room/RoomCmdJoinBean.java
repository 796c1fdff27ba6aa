/*
 * Carries the joinRoom command with a RoomUserInfoBean and a RoomSingRoomInfo. Either may be null
 * if never set, so readers should check both before use. Both setters return this.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomCmdJoinBean extends RoomCmdBaseBean {
    public RoomUserInfoBean user;
    /**
     * 唱歌房的信息
     */
    public RoomSingRoomInfo musicRoomInfo;

    public RoomCmdJoinBean() {
        super("joinRoom");
    }

    public RoomSingRoomInfo getMusicRoomInfo() {
        return musicRoomInfo;
    }

    public RoomUserInfoBean getUser() {
        return user;
    }

    public RoomCmdJoinBean setMusicRoomInfo(RoomSingRoomInfo musicRoomInfo) {
        this.musicRoomInfo = musicRoomInfo;
        return this;
    }

    public RoomCmdJoinBean setUser(RoomUserInfoBean user) {
        this.user = user;
        return this;
    }
}
