/*
 * Connects pull-down and pull-up on the new-user screen to the activity's user loader, using
 * append false for a refresh and true for load-more.
 */
package app.trend.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.trend.ui.TrendNewUserActivity;

public class TrendNewUserRefreshListener extends SimpleMultiPurposeListener {

    public final TrendNewUserActivity activity;

    public TrendNewUserRefreshListener(TrendNewUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base handler runs before the load starts. The same order applies in onLoadMore.
        super.onRefresh(refreshLayout);
        TrendNewUserActivity.loadUsersFor(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        TrendNewUserActivity.loadUsersFor(activity, true);
    }
}
