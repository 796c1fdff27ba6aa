/*
 * Seat lock message with cmd CMD_LOCK_SEAT; pos names the seat and lock holds the lock state as a
 * string, whose values are not checked here; setters chain.
 */
package com.renverio.renverio.bean.game;

public class GameCmdLockSeatBean extends GameCmdBaseBean {

    public String pos;
    public String lock;// 锁定状态

    public GameCmdLockSeatBean() {
        super(GameCmdBaseBean.CMD_LOCK_SEAT);
    }

    public String getLock() {
        return lock;
    }

    public String getPos() {
        return pos;
    }

    public GameCmdLockSeatBean setLock(String lock) {
        this.lock = lock;
        return this;
    }

    public GameCmdLockSeatBean setPos(String pos) {
        this.pos = pos;
        return this;
    }
}
