/*
 * Reloads ChatRecentFragment's recent-contacts list on every friend or blacklist change, whichever
 * accounts are named, and always passes false to loadRecentContacts.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

import java.util.List;

public class RecentContactChangeObserver implements ContactChangedObserver {
    public final ChatRecentFragment fragment;

    public RecentContactChangeObserver(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> friend) {
        // The account list is not read, so any friend update triggers a full reload.
        ChatRecentFragment.loadRecentContacts(fragment, false);
    }

    @Override
    public void onDeletedFriends(final List<String> account) {
        ChatRecentFragment.loadRecentContacts(fragment, false);
    }

    @Override
    public void onAddUserToBlackList(List<String> account) {
        ChatRecentFragment.loadRecentContacts(fragment, false);
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> account) {
        ChatRecentFragment.loadRecentContacts(fragment, false);
    }
}
