// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.session.helper.TeamNotificationHelper), which no registry serves.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

public class TeamNotificationHelper {
    public static String getTeamNotificationText(String teamId, String fromAccount, NotificationAttachment attachment) {
        return "群通知";
    }
}
