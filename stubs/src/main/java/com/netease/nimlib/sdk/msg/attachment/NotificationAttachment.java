// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment.NotificationAttachment), which no registry serves.
package com.netease.nimlib.sdk.msg.attachment;

public class NotificationAttachment implements MsgAttachment {
    @Override
    public String toJson(boolean send) {
        return "{}";
    }
}
