/*
 * Holds a list of rooms and a total count, each room being the nested GameRoomBean with its id,
 * type, title, stage, owner, server address and password flag. The nested class works out
 * readiness from the stage string and bases equality on _id, so rooms with an id match across
 * lists while rooms without one equal only themselves. It shares its simple name with the
 * Parcelable GameRoomBean in this package, and inside this file the name refers to the nested
 * class.
 */
package com.renverio.renverio.bean.game;

import android.text.TextUtils;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.ResponseBean;

import java.util.List;

/**
 * 游戏房间列表 Bean
 */
public class GameRoomListBean extends ResponseBean {

    public List<GameRoomBean> list;

    /**
     * Set on its own; nothing here keeps it equal to list.size().
     */
    public int totalCount;

    public List<GameRoomBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public GameRoomListBean setList(List<GameRoomBean> list) {
        this.list = list;
        return this;
    }

    public GameRoomListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    /**
     * 游戏房间
     */
    public static class GameRoomBean {
        public String _id;
        public String type;
        public String title;
        public String roomStage;
        public int activeTs;
        public int onlineUserCount;
        public BasicUserInfoBean roomOwner;
        public String videoName;
        public String server;
        public int port;
        /**
         * Only a flag saying the room has a password; no password text is held here.
         */
        public boolean password;

        public String get_id() {
            return _id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getRoomStage() {
            return roomStage;
        }

        /**
         * True when roomStage is null or empty, or equals "0", "ready" or "end"; any other value,
         * such as "playing", gives false. Matching is exact and case-sensitive, so "Ready" is not
         * ready.
         */
        public boolean isReady() {
            return TextUtils.isEmpty(roomStage)
                    || TextUtils.equals(roomStage, "0")
                    || TextUtils.equals(roomStage, "ready")
                    || TextUtils.equals(roomStage, "end");
        }

        public int getActiveTs() {
            return activeTs;
        }

        public int getOnlineUserCount() {
            return onlineUserCount;
        }

        public BasicUserInfoBean getRoomOwner() {
            return roomOwner;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getServer() {
            return server;
        }

        public int getPort() {
            return port;
        }

        public boolean isPassword() {
            return password;
        }

        public GameRoomBean set_id(String _id) {
            this._id = _id;
            return this;
        }

        public GameRoomBean setType(String type) {
            this.type = type;
            return this;
        }

        public GameRoomBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public GameRoomBean setRoomStage(String roomStage) {
            this.roomStage = roomStage;
            return this;
        }

        public GameRoomBean setActiveTs(int activeTs) {
            this.activeTs = activeTs;
            return this;
        }

        public GameRoomBean setOnlineUserCount(int onlineUserCount) {
            this.onlineUserCount = onlineUserCount;
            return this;
        }

        public GameRoomBean setRoomOwner(BasicUserInfoBean roomOwner) {
            this.roomOwner = roomOwner;
            return this;
        }

        public GameRoomBean setVideoName(String videoName) {
            this.videoName = videoName;
            return this;
        }

        public GameRoomBean setServer(String server) {
            this.server = server;
            return this;
        }

        public GameRoomBean setPort(int port) {
            this.port = port;
            return this;
        }

        public GameRoomBean setPassword(boolean password) {
            this.password = password;
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares by exact class, so a subclass instance never equals this one. When both _id
            // values are empty (null or ""), Object.equals decides, which is false here because
            // the identity case already returned; otherwise the ids are compared, so an empty id
            // never equals a non-empty one.
            if (obj != null && GameRoomBean.class == obj.getClass()) {
                GameRoomBean gameRoomBean = (GameRoomBean) obj;
                if (TextUtils.isEmpty(_id) && TextUtils.isEmpty(gameRoomBean._id)) {
                    return super.equals(obj);
                } else {
                    return TextUtils.equals(_id, gameRoomBean._id);
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mirrors equals: rooms with the same non-empty _id hash alike, and a room without an
            // id uses its identity hash, matching its identity-only equality.
            if (TextUtils.isEmpty(_id)) {
                return super.hashCode();
            } else {
                return _id.hashCode();
            }
        }
    }
}
