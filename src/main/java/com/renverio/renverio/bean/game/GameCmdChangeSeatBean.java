/*
 * Seat change message with cmd CMD_CHANGE_SEAT, naming the seat moved from and the seat moved to
 * as strings; both setters return this, so the two positions can be set in one chained call.
 */
package com.renverio.renverio.bean.game;

public class GameCmdChangeSeatBean extends GameCmdBaseBean {

    public String toPos;
    public String fromPos;

    public GameCmdChangeSeatBean() {
        super(GameCmdBaseBean.CMD_CHANGE_SEAT);
    }

    public String getFromPos() {
        return fromPos;
    }

    public String getToPos() {
        return toPos;
    }

    public GameCmdChangeSeatBean setFromPos(String fromPos) {
        this.fromPos = fromPos;
        return this;
    }

    public GameCmdChangeSeatBean setToPos(String toPos) {
        this.toPos = toPos;
        return this;
    }
}
