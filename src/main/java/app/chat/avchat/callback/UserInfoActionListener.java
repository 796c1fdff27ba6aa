/*
 * Connects the actions of the user info dialog, opened from a message, to the family chat screen.
 * The dialog's user object is not read; each action works from the message instead. Gift shows the
 * reward dialog for it, mention adds an @ of its sender, and report opens the member menu for it.
 */
package app.chat.avchat.callback;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.UserInfoDialog;

public class UserInfoActionListener implements UserInfoDialog.OnUserInfoActionListener {
    public final FamilyMessageActivity activity;
    public final IMMessage message;

    public UserInfoActionListener(FamilyMessageActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onGiftClick(OtherUserInfo userInfo) {
        FamilyMessageActivity.accessShowRewardDialog(activity, message);
    }

    @Override
    public void onAitClick(OtherUserInfo userInfo) {
        // The sender's account and nickname are taken from the message, not from the dialog's user
        // info.
        activity.aitManager.onAitSelectFinish(
                message.getFromAccount(),
                message.getFromNick(),
                true
        );
    }

    @Override
    public void onReportClick(OtherUserInfo userInfo) {
        // The report action opens the member menu for the message rather than a report screen
        // directly.
        FamilyMessageActivity.accessShowMemberMenu(activity, message);
    }
}
