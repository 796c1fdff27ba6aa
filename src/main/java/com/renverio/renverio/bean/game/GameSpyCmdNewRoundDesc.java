/*
 * Carries a new description round's number, whether it is a pk round, and the uids allowed to
 * describe. Unlike its siblings it takes the command name as a constructor argument and has no
 * setters, so its fields are filled by assigning the public fields directly.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

/**
 * 游戏-谁是卧底新的一轮描述开始指令体
 */
public class GameSpyCmdNewRoundDesc extends GameSpyCmdBaseBean {

    /**
     * 依次增长的轮数
     */
    public int round;

    /**
     * 是否是 pk 轮
     */
    public boolean isPk;

    /**
     * 能描述玩家的集合列表
     */
    public List<String> canDescUids;

    public GameSpyCmdNewRoundDesc(String cmd) {
        super(cmd);
    }

    public List<String> getCanDescUids() {
        return canDescUids;
    }

    public int getRound() {
        return round;
    }

    public boolean isPk() {
        return isPk;
    }
}
