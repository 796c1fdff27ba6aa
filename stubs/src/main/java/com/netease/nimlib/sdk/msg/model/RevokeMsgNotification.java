// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.RevokeMsgNotification), which no registry serves.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class RevokeMsgNotification implements Serializable {
    public final IMMessage message;
    public final String revokeAccount;

    public RevokeMsgNotification(IMMessage message, String revokeAccount) {
        this.message = message;
        this.revokeAccount = revokeAccount;
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getRevokeAccount() {
        return revokeAccount;
    }

    public int getNotificationType() {
        return 1;
    }
}
