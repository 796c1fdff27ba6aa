/*
 * Drives the user trend fragment's list from the SmartRefresh layout. A pull-to-refresh requests
 * trends with false and a load-more requests them with true, both through the fragment's static
 * requestTrends.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserInfoTrendFragment;

public class TrendRefreshListener extends SimpleMultiPurposeListener {
    public final UserInfoTrendFragment fragment;

    public TrendRefreshListener(UserInfoTrendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // The parent onRefresh runs before the request is sent.
        UserInfoTrendFragment.requestTrends(fragment, false);
    }

    /**
     * Unlike onRefresh, this override skips the parent method and only requests trends with true.
     */
    @Override
    public void onLoadMore(RefreshLayout event) {
        UserInfoTrendFragment.requestTrends(fragment, true);
    }
}
