/*
 * Join-room message with cmd CMD_JOIN_ROOM carrying the joining user and a seat position; setPos
 * chains but setUser returns void, so setUser must be its own statement.
 */
package com.renverio.renverio.bean.game;

/**
 * 游戏中广播用户加入房间消息
 */

public class GameCmdUserJoinBean extends GameCmdBaseBean {

    public GameUserInfoBean user;
    public String pos;

    public GameCmdUserJoinBean() {
        super(GameCmdBaseBean.CMD_JOIN_ROOM);
    }

    public String getPos() {
        return pos;
    }

    public GameUserInfoBean getUser() {
        return user;
    }

    public GameCmdUserJoinBean setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public void setUser(GameUserInfoBean user) {
        this.user = user;
    }
}
