// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.MessageReceipt), which no registry serves.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class MessageReceipt implements Serializable {
    public final String sessionId;
    public final long time;

    public MessageReceipt(String sessionId, long time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }
}
