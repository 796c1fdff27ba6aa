/*
 * Connects a refresh layout to TrendRewardActivity: a pull to refresh calls the activity's static
 * list loader with false and a load-more gesture calls the same loader with true, so both gestures
 * share one method told apart only by that flag.
 */
package app.trend.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.trend.ui.TrendRewardActivity;

public class TrendRewardCallback extends SimpleMultiPurposeListener {

    public final TrendRewardActivity activity;

    public TrendRewardCallback(TrendRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        TrendRewardActivity.loadRewardListFor(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        TrendRewardActivity.loadRewardListFor(activity, true);
    }
}
