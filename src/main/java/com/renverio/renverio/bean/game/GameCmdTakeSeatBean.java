/*
 * Take-seat message with cmd CMD_TAKE_SEAT, named unqualified because it is inherited from
 * GameCmdBaseBean. It carries the seat position, the seated user as a GameUserInfoBean and a
 * pushByUid string. All three setters return this, so a message can be built in one chained
 * expression.
 */
package com.renverio.renverio.bean.game;

public class GameCmdTakeSeatBean extends GameCmdBaseBean {

    public String pos;
    public GameUserInfoBean user;
    public String pushByUid;

    public GameCmdTakeSeatBean() {
        super(CMD_TAKE_SEAT);
    }

    public String getPos() {
        return pos;
    }

    public String getPushByUid() {
        return pushByUid;
    }

    public GameUserInfoBean getUser() {
        return user;
    }

    public GameCmdTakeSeatBean setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public GameCmdTakeSeatBean setPushByUid(String pushByUid) {
        this.pushByUid = pushByUid;
        return this;
    }

    public GameCmdTakeSeatBean setUser(GameUserInfoBean user) {
        this.user = user;
        return this;
    }
}
