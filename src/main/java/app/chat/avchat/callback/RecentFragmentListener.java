package app.chat.avchat.callback;

import app.refresh.api.RefreshEvent;
import app.refresh.listener.RefreshEventListener;

import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

/**
 * Reloads the recent sessions on every refresh event, whatever the event holds.
 */
public class RecentFragmentListener extends RefreshEventListener {
    public final ChatRecentFragment fragment;

    public RecentFragmentListener(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    public void onEvent(RefreshEvent event) {
        ChatRecentFragment.refreshRecent(this.fragment);
    }
}
