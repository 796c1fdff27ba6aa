/*
 * Connects the topic select screen's refresh layout to TrendTopicSelectActivity.loadTopics.
 * Refresh passes false and load-more passes true, which matches the loadMore flag that
 * TrendTopicSelectObserver uses to replace or append rows.
 */
package com.app.core.module.trend.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.trend.ui.TrendTopicSelectActivity;

/**
 * On refresh listener
 *
 * In trend select topic
 */
public class TrendTopicSelectRefreshListener extends SimpleMultiPurposeListener {
    public final TrendTopicSelectActivity activity;

    public TrendTopicSelectRefreshListener(TrendTopicSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base class runs before the load in both handlers.
        super.onRefresh(refreshLayout);
        activity.loadTopics(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.loadTopics(true);
    }
}
