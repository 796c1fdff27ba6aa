/*
 * Carries a sendMsgToUser command whose msgBody is an untyped Object, so a payload of any shape
 * can be attached through a chaining setter.
 */
package com.renverio.renverio.bean.room;

public class RoomCmdUserMsgBean extends RoomCmdBaseBean {
    public Object msgBody;

    public RoomCmdUserMsgBean() {
        super("sendMsgToUser");
    }

    public Object getMsgBody() {
        return msgBody;
    }

    public RoomCmdUserMsgBean setMsgBody(Object msgBody) {
        this.msgBody = msgBody;
        return this;
    }
}
