/*
 * Turns pull-to-refresh and load-more events from a SmartRefresh layout into calls to
 * HomeOnlineUserActivity.loadUsers, with one boolean telling the activity which gesture fired.
 */
package app.home.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.home.ui.HomeOnlineUserActivity;

public class OnlineUserListener extends SimpleMultiPurposeListener {
    public final HomeOnlineUserActivity activity;

    public OnlineUserListener(HomeOnlineUserActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onRefresh(RefreshLayout event) {
        // The superclass hook runs before the reload, keeping any base handling ahead of the
        // activity's request.
        super.onRefresh(event);
        // A refresh passes false, so loadUsers can treat it differently from paging.
        activity.loadUsers(false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        // Load-more passes true; this flag is the only thing separating the two paths into
        // loadUsers.
        activity.loadUsers(true);
    }
}
