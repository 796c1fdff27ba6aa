/*
 * Command bean for CMD_APPLY_4_COMMANDER carrying a single opera string, null until set.
 */
package com.renverio.renverio.bean.game;

public class GameWolfApply4Commander extends GameWolfCmdBaseBean {

    public GameWolfApply4Commander() {
        super(CMD_APPLY_4_COMMANDER);
    }

    public String opera;

    public String getOpera() {
        return opera;
    }

    public GameWolfApply4Commander setOpera(String opera) {
        this.opera = opera;
        return this;
    }
}
