/*
 * Builds the start-describing command with its fixed command type and the list of player uids,
 * which starts empty; setUids returns the bean for chaining.
 */
package com.renverio.renverio.bean.game;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏-谁是卧底开始描述指令体
 */
public class GameSpyCmdStartDescBean extends GameSpyCmdBaseBean {

    /**
     * 本轮依次描述的玩家
     */
    public List<String> uids = new ArrayList<>();

    public GameSpyCmdStartDescBean() {
        super(CMD_GAME_START_DESC);
    }

    public List<String> getUids() {
        return uids;
    }

    public GameSpyCmdStartDescBean setUids(List<String> uids) {
        this.uids = uids;
        return this;
    }
}
