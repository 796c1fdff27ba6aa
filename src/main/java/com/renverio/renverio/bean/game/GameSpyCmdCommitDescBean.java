/*
 * Command bean for commitDesc that carries a player's description text in desc, set through a
 * chainable setter.
 */
package com.renverio.renverio.bean.game;

public class GameSpyCmdCommitDescBean extends GameSpyCmdBaseBean {

    public String desc;

    public GameSpyCmdCommitDescBean() {
        super(CMD_GAME_COMMIT_DESC);
    }

    public String getDesc() {
        return desc;
    }

    public GameSpyCmdCommitDescBean setDesc(String desc) {
        this.desc = desc;
        return this;
    }
}
