/*
 * Bridges contact-list changes to the family chat screen. Every friend added, updated or deleted,
 * and every user added to or removed from the blacklist, triggers the same full message refresh on
 * the held activity, whichever accounts the event names.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import java.util.List;

public class ContactChangeObserver implements ContactChangedObserver {
    /**
     * The screen whose messages are redrawn. It is set once in the constructor and used by all
     * four events.
     */
    public final FamilyMessageActivity activity;

    public ContactChangeObserver(FamilyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddedOrUpdatedFriends(List<String> list) {
        activity.refreshMessages();
    }

    @Override
    public void onDeletedFriends(List<String> list) {
        activity.refreshMessages();
    }

    @Override
    public void onAddUserToBlackList(List<String> list) {
        activity.refreshMessages();
    }

    @Override
    public void onRemoveUserFromBlackList(List<String> list) {
        activity.refreshMessages();
    }
}
