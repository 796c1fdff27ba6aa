/*
 * Handles paging for a user-selection fragment from a SmartRefresh layout. A refresh reloads
 * through doLoad, and load-more asks for the page after the fragment's current one on whichever
 * tab is active.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.renverio.renverio.module.user.ui.CommonSelectUserFragment;

public class CommonSelectUserRefreshListener implements OnRefreshLoadMoreListener {
    public final CommonSelectUserFragment fragment;

    public CommonSelectUserRefreshListener(final CommonSelectUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        fragment.doLoad();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The next page is one past the current page. For example, current page 2 requests page 3.
        int currentPage = CommonSelectUserFragment.getCurrentPage(fragment) + 1;
        // The friend tab is checked first. If neither the friend tab nor the follow tab matches,
        // no request is made.
        if (CommonSelectUserFragment.checkFriendTab(fragment)) {
            CommonSelectUserFragment.requestFriendUsers(fragment, currentPage);
        } else if (CommonSelectUserFragment.checkFollowTab(fragment)) {
            CommonSelectUserFragment.requestFollowUsers(fragment, currentPage);
        }
    }
}
