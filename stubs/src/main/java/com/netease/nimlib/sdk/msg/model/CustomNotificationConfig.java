// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.msg.model.CustomNotificationConfig), which no registry serves.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotificationConfig implements Serializable {
    public boolean enablePush = true;
    public boolean enablePushNick = true;
    public boolean enableUnreadCount = true;
}
