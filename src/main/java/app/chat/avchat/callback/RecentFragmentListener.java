/*
 * Reloads the recent-contacts list through the fragment's refreshRecent method each time the user
 * pulls the list down to refresh.
 */
package app.chat.avchat.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

public class RecentFragmentListener implements OnRefreshListener {
    public final ChatRecentFragment fragment;

    public RecentFragmentListener(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    public void onRefresh(RefreshLayout refreshLayout) {
        ChatRecentFragment.refreshRecent(this.fragment);
    }
}
