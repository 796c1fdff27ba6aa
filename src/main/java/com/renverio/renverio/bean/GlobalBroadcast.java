/*
 * A broadcast message with its sender id, icon, text, display duration, a round-icon flag and an
 * optional Jump target that names a room. Every setter returns its own object, so a message and
 * its Jump can be built in chained calls. It does not extend ResponseBean.
 */
package com.renverio.renverio.bean;

public class GlobalBroadcast {

    public String _fromUid;//消息所属用户id

    public String icon; //图标链接地址

    public String msg;//消息内容

    /**
     * Null until set, so callers must check it before reading dtid, roomId or roomType.
     */
    public Jump jump;//跳转内容

    /**
     * Primitive, so a missing value reads as 0; this class does not fix the unit.
     */
    public int duration; //该消息在客户端显示的长度

    /**
     * Primitive, so false when absent.
     */
    public boolean circleIcon;

    public int getDuration() {
        return duration;
    }

    public String getIcon() {
        return icon;
    }

    public Jump getJump() {
        return jump;
    }

    public String getMsg() {
        return msg;
    }

    public String get_fromUid() {
        return _fromUid;
    }

    public boolean isCircleIcon() {
        return circleIcon;
    }

    public GlobalBroadcast setCircleIcon(boolean circleIcon) {
        this.circleIcon = circleIcon;
        return this;
    }

    public GlobalBroadcast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public GlobalBroadcast setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public GlobalBroadcast setJump(Jump jump) {
        this.jump = jump;
        return this;
    }

    public GlobalBroadcast setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public GlobalBroadcast set_fromUid(String _fromUid) {
        this._fromUid = _fromUid;
        return this;
    }

    /**
     * Static nested, so it can be built alone; its three strings together identify the room a
     * broadcast points to.
     */
    public static class Jump {
        public String dtid; //跳转的房间dtid

        public String roomId;//跳转的房间ID

        public String roomType; //跳转的房间类型

        public String getDtid() {
            return dtid;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomType() {
            return roomType;
        }

        public Jump setDtid(String dtid) {
            this.dtid = dtid;
            return this;
        }

        public Jump setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Jump setRoomType(String roomType) {
            this.roomType = roomType;
            return this;
        }
    }
}
