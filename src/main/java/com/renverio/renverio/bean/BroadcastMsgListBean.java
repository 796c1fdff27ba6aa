/*
 * Response wrapper for a list of broadcast messages. Each nested entry carries a title, a type,
 * message text, a room id, the room owner's user info and a long time value. Only setTitle and
 * setType return the entry for chaining; the other setters return nothing.
 */
package com.renverio.renverio.bean;

import java.util.List;

public class BroadcastMsgListBean extends ResponseBean {

    public List<BroadcastMsgBean> list;

    public List<BroadcastMsgBean> getList() {
        return list;
    }

    public void setList(List<BroadcastMsgBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so entries can be created without an enclosing list object. roomOwner
     * holds a BasicUserInfoBean, the type ObjectBox stores through BasicUserInfoBeanCursor, but
     * nothing here writes it to the store.
     */
    public static class BroadcastMsgBean {
        public String title;
        public String type;

        public String msg;
        public String roomId;
        public BasicUserInfoBean roomOwner;
        public long time;


        public String getMsg() {
            return msg;
        }

        public String getRoomId() {
            return roomId;
        }

        public BasicUserInfoBean getRoomOwner() {
            return roomOwner;
        }

        public long getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomOwner(BasicUserInfoBean roomOwner) {
            this.roomOwner = roomOwner;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public BroadcastMsgBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public BroadcastMsgBean setType(String type) {
            this.type = type;
            return this;
        }
    }
}
