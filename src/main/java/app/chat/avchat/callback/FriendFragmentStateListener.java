/*
 * Connects the friend list's refresh layout to ChatFriendFragment.requestData. A pull-to-refresh
 * requests with false, and a load-more requests with true.
 */
package app.chat.avchat.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.chat.ui.ChatFriendFragment;

public class FriendFragmentStateListener extends SimpleMultiPurposeListener {
    public final ChatFriendFragment fragment;

    public FriendFragmentStateListener(ChatFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // Calls super first so the base listener's own handling runs before the request.
        ChatFriendFragment.requestData(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        ChatFriendFragment.requestData(fragment, true);
    }
}
