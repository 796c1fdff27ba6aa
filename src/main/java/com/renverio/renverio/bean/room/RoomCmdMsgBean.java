/*
 * Wraps a RoomMsgBean as the body of the roomMsg command; msgBody is null until setMsgBody runs,
 * and that setter returns this.
 */
package com.renverio.renverio.bean.room;

import com.renverio.renverio.bean.RoomMsgBean;

public class RoomCmdMsgBean  extends RoomCmdBaseBean {
    public RoomCmdMsgBean() {
        super("roomMsg");
    }

    public RoomMsgBean msgBody;

    public RoomMsgBean getMsgBody() {
        return msgBody;
    }

    public RoomCmdMsgBean setMsgBody(RoomMsgBean msgBody) {
        this.msgBody = msgBody;
        return this;
    }
}
