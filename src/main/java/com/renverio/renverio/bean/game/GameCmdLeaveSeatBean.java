/*
 * Leave-seat message with cmd CMD_LEAVE_SEAT, holding the seat position and a leave reason as
 * plain strings with no checks on their values; both setters return this for chaining.
 */
package com.renverio.renverio.bean.game;

public class GameCmdLeaveSeatBean extends GameCmdBaseBean {

    public String pos;// 位置
    public String reason;// 离开原因

    public GameCmdLeaveSeatBean() {
        super(GameCmdBaseBean.CMD_LEAVE_SEAT);
    }

    public String getPos() {
        return pos;
    }

    public String getReason() {
        return reason;
    }

    public GameCmdLeaveSeatBean setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public GameCmdLeaveSeatBean setReason(String reason) {
        this.reason = reason;
        return this;
    }
}
