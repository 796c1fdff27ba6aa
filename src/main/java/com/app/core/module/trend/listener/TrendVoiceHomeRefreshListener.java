/*
 * Pages the reward list of TrendVoiceHomeActivity by changing the activity's shared rewardPage
 * counter before each loadRewardList call.
 */
package com.app.core.module.trend.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;

/**
 * On refresh listener
 */
public class TrendVoiceHomeRefreshListener extends SimpleMultiPurposeListener {
    public final TrendVoiceHomeActivity activity;

    public TrendVoiceHomeRefreshListener(TrendVoiceHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Refresh resets the counter, so after pages 1 to 3 have loaded the counter is back at 1
        // when loadRewardList runs.
        activity.rewardPage = 1;
        activity.loadRewardList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Load-more increments the counter first: if it was 2, it is 3 when loadRewardList runs.
        activity.rewardPage++;
        activity.loadRewardList();
    }
}
