/*
 * Drives paging in the topic dialog's list. Each load-more gesture fetches the next page of either
 * search results or recommended topics.
 */
package com.app.core.module.trend.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.trend.ui.TrendTopicDialog;

/**
 * Refresh on load more
 *
 * In trend select topic dialog
 */
public class TrendTopicDialogRefreshListener extends SimpleMultiPurposeListener {
    public final TrendTopicDialog dialog;

    public TrendTopicDialogRefreshListener(TrendTopicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The dialog.searching flag picks the source, so a load-more continues the list the user
        // is viewing; dialog.keyword supplies the query when paging search results.
        if (dialog.searching) {
            dialog.searchTopics(dialog.keyword, true);
        } else {
            dialog.loadRecommended(true);
        }
    }
}
