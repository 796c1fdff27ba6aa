/*
 * Command bean for userDeath whose only payload is whether the player who died was a spy, with a
 * chainable setter.
 */
package com.renverio.renverio.bean.game;

/**
 * 游戏-谁是卧底玩家死亡 Bean
 */
public class GameSpyCmdDeathBean extends GameSpyCmdBaseBean {

    /**
     * 死亡玩家是否为卧底
     */
    public boolean isSpy;

    public GameSpyCmdDeathBean() {
        super(CMD_GAME_USER_DEATH);
    }

    public boolean isSpy() {
        return isSpy;
    }

    public GameSpyCmdDeathBean setSpy(boolean spy) {
        isSpy = spy;
        return this;
    }
}
