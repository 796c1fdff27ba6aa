/*
 * Connects the topic plaza's refresh layout to the static TrendTopicPlazaFragment.loadPage,
 * passing the fragment explicitly. Refresh calls it with false and load-more calls it with true.
 */
package com.app.core.module.trend.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.trend.ui.TrendTopicPlazaFragment;

/**
 * On refresh listener
 */
public class TrendTopicPlazaRefreshListener extends SimpleMultiPurposeListener {
    public final TrendTopicPlazaFragment fragment;

    public TrendTopicPlazaRefreshListener(TrendTopicPlazaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base listener's handling runs first, and then the page load starts; the load-more
        // handler keeps the same order.
        super.onRefresh(refreshLayout);
        TrendTopicPlazaFragment.loadPage(fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        TrendTopicPlazaFragment.loadPage(fragment, true);
    }
}
