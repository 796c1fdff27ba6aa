/*
 * Maps the refresh layout's gestures on the message screen to the activity's static message
 * loader. Pulling down requests a fresh list with append false, and pulling up requests more with
 * append true.
 */
package app.trend.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.trend.ui.TrendMessageActivity;

public class TrendMessageRefreshListener extends SimpleMultiPurposeListener {

    public final TrendMessageActivity activity;

    public TrendMessageRefreshListener(TrendMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        TrendMessageActivity.loadMessagesFor(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        TrendMessageActivity.loadMessagesFor(activity, true);
    }
}
