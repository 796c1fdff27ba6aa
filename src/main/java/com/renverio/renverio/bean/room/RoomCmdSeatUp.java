/*
 * Represents a takeASeat room command that pairs the seated user's RoomUserInfoBean with the
 * target position and the uid of whoever pushed the action. Each setter returns this, so a caller
 * can fill all three fields in one expression; any field left unset stays null.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class RoomCmdSeatUp extends RoomCmdBaseBean {
    public RoomUserInfoBean user;
    public String pos;
    public String pushByUid;

    public RoomCmdSeatUp(String cmd) {
        super("takeASeat");
    }

    public String getPos() {
        return pos;
    }

    public String getPushByUid() {
        return pushByUid;
    }


    public RoomUserInfoBean getUser() {
        return user;
    }

    public RoomCmdSeatUp setPos(String pos) {
        this.pos = pos;
        return this;
    }

    public RoomCmdSeatUp setPushByUid(String pushByUid) {
        this.pushByUid = pushByUid;
        return this;
    }

    public RoomCmdSeatUp setUser(RoomUserInfoBean user) {
        this.user = user;
        return this;
    }
}
