// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.recent.TeamMemberAitHelper), which no registry serves.
package com.netease.nim.uikit.business.recent;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An "ait" list in a message's remote extension that holds the own account marks the message as a
 * mention. setRecentContactAited ignores the messages it is given and stores only true.
 */
public class TeamMemberAitHelper {
    public static final String KEY_AIT = "ait";

    public static String getAitAlertString(String content) {
        return "[有人@你] " + content;
    }

    @SuppressWarnings("unchecked")
    public static boolean isAitMessage(IMMessage message) {
        Map<String, Object> ext = message.getRemoteExtension();
        if (ext == null || !(ext.get(KEY_AIT) instanceof List)) return false;
        return ((List<String>) ext.get(KEY_AIT)).contains(NimUIKit.getAccount());
    }

    public static boolean hasAitExtension(RecentContact recent) {
        Map<String, Object> ext = recent.getExtension();
        return ext != null && ext.containsKey(KEY_AIT);
    }

    public static void clearRecentContactAited(RecentContact recent) {
        Map<String, Object> ext = recent.getExtension();
        if (ext != null) ext.remove(KEY_AIT);
    }

    public static void setRecentContactAited(RecentContact recent, Set<IMMessage> aitMessages) {
        Map<String, Object> ext = recent.getExtension();
        if (ext == null) ext = new HashMap<>();
        ext.put(KEY_AIT, true);
        recent.setExtension(ext);
    }
}
