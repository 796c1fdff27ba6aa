/*
 * Seat mute message carrying cmd CMD_MUTE_USER, with the seat in pos and the mute state as a
 * string; no value of state is checked here, and setters chain.
 */
package com.renverio.renverio.bean.game;

public class GameCmdMuteSeatBean extends GameCmdBaseBean {

    public String pos;
    public String state;


    public GameCmdMuteSeatBean() {
        super(GameCmdBaseBean.CMD_MUTE_USER);
    }

    public String getPos() {
        return pos;
    }

    public String getState() {
        return state;
    }

    public GameCmdMuteSeatBean setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public GameCmdMuteSeatBean setState(String state) {
        this.state = state;
        return this;
    }
}
