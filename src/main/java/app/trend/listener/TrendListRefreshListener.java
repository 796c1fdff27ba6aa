/*
 * Links the smart refresh layout's gestures to the trend list fragment: pulling down reloads the
 * list, and pulling up at the bottom requests the next page.
 */
package app.trend.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.trend.ui.TrendListFragment;

public class TrendListRefreshListener extends SimpleMultiPurposeListener {

    public final TrendListFragment fragment;

    public TrendListRefreshListener(TrendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the list and also fetches hot topics again.
        fragment.doLoad();
        fragment.loadHotTopics();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only the trends are paged; true makes the load callback append rows.
        fragment.loadTrends(true);
    }
}
