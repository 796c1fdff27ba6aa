/*
 * Routes SmartRefresh gestures on the topic content screen to TrendTopicContentFragment.loadPage.
 * Pull-to-refresh passes false and load-more passes true, and TrendTopicContentListObserver later
 * reads that value as isRefresh to choose between replacing and appending the list.
 */
package com.app.core.module.trend.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.trend.ui.TrendTopicContentFragment;

/**
 * On refresh listener
 */
public class TrendTopicContentRefreshListener extends SimpleMultiPurposeListener {
    public final TrendTopicContentFragment fragment;

    public TrendTopicContentRefreshListener(TrendTopicContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadPage(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.loadPage(true);
    }
}
