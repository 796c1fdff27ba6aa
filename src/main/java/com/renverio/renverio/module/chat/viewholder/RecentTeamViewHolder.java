/*
 * Builds the preview line for a team entry in the recent-contacts list. The message description
 * gets the sender's team display name as a prefix. An at-mention marker is added while the entry
 * still has unread messages.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.renverio.renverio.bean.NimRecentContactBean;
import com.renverio.renverio.nim.custom.CustomFamilyNotificationAttachment;

public class RecentTeamViewHolder extends RecentViewCommonHolder {

    public RecentTeamViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    private String getTeamUserDisplayName(String teamId, String userId) {
        return TeamHelper.getTeamMemberDisplayName(teamId, userId);
    }

    @Override
    public String getContent(NimRecentContactBean recent) {
        String content = descOfMsg(recent);

        String fromAccount = recent.getFromAccount();
        // No prefix is added for messages without a sender, for messages sent by the current
        // account, or for either kind of notification attachment.
        if (TextUtils.isEmpty(fromAccount) ||
                fromAccount.equals(NimUIKit.getAccount()) ||
                recent.getAttachment() instanceof CustomFamilyNotificationAttachment ||
                recent.getAttachment() instanceof NotificationAttachment) {
            return content;
        }

        String fromNick = getTeamUserDisplayName(recent.getContactId(), fromAccount);
        content = fromNick + ": " + content;

        if (TeamMemberAitHelper.hasAitExtension(recent)) {
            // With nothing unread, the mention's flag is cleared on the recent contact instead of
            // being shown. With 2 unread, for example, the alert is added to "Tom: hi".
            if (recent.getUnreadCount() == 0) {
                TeamMemberAitHelper.clearRecentContactAited(recent);
            } else {
                content = TeamMemberAitHelper.getAitAlertString(content);
            }
        }

        return content;
    }
}
