/*
 * Holds points as an int array under a caller-chosen command name. setPoints keeps the caller's
 * array rather than a copy, so later changes to it show here.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdDiceStartBean extends RoomCmdGameBean {

    public int[] points;

    public RoomCmdDiceStartBean(String cmd) {
        super(cmd);
    }

    public int[] getPoints() {
        return points;
    }

    public RoomCmdDiceStartBean setPoints(int[] points) {
        this.points = points;
        return this;
    }
}
