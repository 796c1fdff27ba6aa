/*
 * Command bean for the vote command whose only payload is the _uid string, set through a chainable
 * setter.
 */
package com.renverio.renverio.bean.game;

/**
 * 游戏-谁是卧底投票 Bean
 */
public class GameSpyCmdVoteBean extends GameSpyCmdBaseBean {

    public String _uid;

    public GameSpyCmdVoteBean() {
        super(CMD_GAME_VOTE);
    }

    public String get_uid() {
        return _uid;
    }

    public GameSpyCmdVoteBean set_uid(String _uid) {
        this._uid = _uid;
        return this;
    }
}
