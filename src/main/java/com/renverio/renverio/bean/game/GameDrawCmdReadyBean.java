/*
 * Ready-state message with cmd CMD_READY whose ready value is a string.
 */
package com.renverio.renverio.bean.game;

import android.text.TextUtils;

public class GameDrawCmdReadyBean extends GameCmdBaseBean {

    public String ready;

    public GameDrawCmdReadyBean() {
        super(GameCmdBaseBean.CMD_READY);
    }

    public String getReady() {
        return ready;
    }

    /**
     * True only when ready is exactly "1": null, "0" or "true" all give false, and
     * TextUtils.equals takes null without throwing.
     */
    public boolean isReady() {
        return TextUtils.equals(ready, "1");
    }

    public void setReady(String ready) {
        this.ready = ready;
    }
}
