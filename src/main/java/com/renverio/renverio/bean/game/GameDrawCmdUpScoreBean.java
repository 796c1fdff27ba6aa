/*
 * Score update message with cmd CMD_UP_SCORE holding change and now as ints; nothing here checks
 * that now agrees with change.
 */
package com.renverio.renverio.bean.game;

public class GameDrawCmdUpScoreBean extends GameCmdBaseBean {

    public int change;
    public int now;

    public GameDrawCmdUpScoreBean() {
        super(GameCmdBaseBean.CMD_UP_SCORE);
    }

    public int getChange() {
        return change;
    }

    public int getNow() {
        return now;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public void setNow(int now) {
        this.now = now;
    }
}
