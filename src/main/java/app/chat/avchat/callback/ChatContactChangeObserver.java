/*
 * Keeps the chat screen's displayed name current. Each friend or blacklist event refreshes the
 * activity's display name, but only when the changed accounts include the open session's id.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

import java.util.List;

public class ChatContactChangeObserver implements ContactChangedObserver {
    public final ChatMessageActivity activity;

    public ChatContactChangeObserver(ChatMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> accounts) {
        // Events about other accounts are ignored; sessionId is matched against the account
        // strings in the list.
        if (!accounts.contains(activity.sessionId)) {
            return;
        }
        activity.refreshDisplayName();
    }

    @Override
    public void onDeletedFriends(final List<String> accounts) {
        if (!accounts.contains(activity.sessionId)) {
            return;
        }
        activity.refreshDisplayName();
    }

    @Override
    public void onAddUserToBlackList(List<String> account) {
        // This uses the same filter as the friend events, applied to the accounts just added to
        // the blacklist.
        if (!account.contains(activity.sessionId)) {
            return;
        }
        activity.refreshDisplayName();
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> account) {
        if (!account.contains(activity.sessionId)) {
            return;
        }
        activity.refreshDisplayName();
    }
}
