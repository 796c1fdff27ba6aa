/*
 * Handles the response to a trend list page request for TrendTopicContentFragment by updating its
 * adapter, page counter, empty view and refresh layout. isRefresh is true on the load-more path,
 * because TrendTopicContentRefreshListener passes true from onLoadMore. That path appends rows and
 * ends the load-more animation, while the other path replaces rows and ends the pull-to-refresh
 * animation. The request's Disposable is kept in the fragment's disposables.
 */
package com.app.core.module.trend.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import android.view.View;

import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendTopicContentFragment;

/**
 * Observer for loading trend list
 */
public class TrendTopicContentListObserver extends ResponseObserver<TrendListBean> {
    public final TrendTopicContentFragment fragment;
    public final boolean isRefresh;

    public TrendTopicContentListObserver(TrendTopicContentFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onDataResult(Disposable disposable) {
        fragment.disposables.add(disposable);
    }

    @Override
    public void handleError(ApiException e) {
        fragment.handleError(e);
        // After a failed load-more the page counter goes back by one, so the next load-more asks
        // for the same page again. After a failed refresh it returns to 1.
        if (isRefresh) {
            fragment.page--;
            fragment.mRefresh.finishLoadMore();
        } else {
            fragment.page = 1;
            fragment.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(TrendListBean trendListBean) {
        fragment.mViewLoading.setVisibility(View.INVISIBLE);
        if (isRefresh) {
            fragment.adapter.addData(trendListBean.getList());
            fragment.mRefresh.finishLoadMore();
        } else {
            fragment.adapter.resetData(trendListBean.getList());
            // The empty view and the list swap visibility only on a full reload; an appended page
            // never changes them.
            fragment.mEmptyView.setVisibility(trendListBean.getList().size() == 0 ? View.VISIBLE : View.INVISIBLE);
            fragment.mRvTrends.setVisibility(trendListBean.getList().size() == 0 ? View.INVISIBLE : View.VISIBLE);
            fragment.mRefresh.finishRefresh();
        }
        // A page with fewer than 10 items marks the end: 7 rows sets no-more-data, while 10 rows
        // leaves load-more on.
        fragment.mRefresh.setNoMoreData(trendListBean.getList().size() < 10);
    }
}
