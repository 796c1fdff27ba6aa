// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.TeamMessageReceipt), which no registry serves.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class TeamMessageReceipt implements Serializable {
    public final String msgId;
    public final int ackCount;
    public final int unAckCount;

    public TeamMessageReceipt(String msgId, int ackCount, int unAckCount) {
        this.msgId = msgId;
        this.ackCount = ackCount;
        this.unAckCount = unAckCount;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getAckCount() {
        return ackCount;
    }

    public int getUnAckCount() {
        return unAckCount;
    }
}
