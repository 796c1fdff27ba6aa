/*
 * Message holding a list of uid strings under whatever cmd the caller passes; it is the only base
 * subclass here without a fixed cmd.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameCmdPkBean extends GameCmdBaseBean {

    public List<String> pinUids;

    public GameCmdPkBean(String cmd) {
        super(cmd);
    }

    public List<String> getPinUids() {
        return pinUids;
    }

    public void setPinUids(List<String> pinUids) {
        this.pinUids = pinUids;
    }
}
