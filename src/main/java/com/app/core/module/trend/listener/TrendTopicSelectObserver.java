/*
 * Handles topic list responses for TrendTopicSelectActivity after TrendTopicSelectRefreshListener
 * starts a load through loadTopics. The loadMore flag chooses between appending a page and
 * replacing the list. On both success and error, the same flag decides which refresh-layout
 * animation to end. The Disposable is kept in the activity's disposables.
 */
package com.app.core.module.trend.listener;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.TopicListBean;
import com.renverio.renverio.module.trend.ui.TrendTopicSelectActivity;

/**
 * Observer for select trend topic
 */
public class TrendTopicSelectObserver extends ResponseObserver<TopicListBean> {
    public final TrendTopicSelectActivity activity;
    public final boolean loadMore;

    public TrendTopicSelectObserver(TrendTopicSelectActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(TopicListBean topicListBean) {
        super.onSuccess(topicListBean);
        // On load-more the page is appended. Fewer than 10 items counts as
        // the last page and calls setEnableLoadMore(false).
        if (loadMore) {
            TrendTopicSelectActivity.getAdapter(activity).addData(topicListBean.getList());
            activity.mRefresh.finishLoadMore();
            if (topicListBean.getList().size() < 10) {
                activity.mRefresh.setEnableLoadMore(false);
            }
        } else {
            // A refresh replaces the adapter's rows with the returned list instead of appending to
            // them.
            TrendTopicSelectActivity.getAdapter(activity).resetData(topicListBean.getList());
            activity.mRefresh.finishRefresh();
        }
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        // The failure path still finishes the matching animation so that the spinner stops, and
        // the existing rows stay untouched.
        if (loadMore) {
            activity.mRefresh.finishLoadMore();
        } else {
            activity.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onDataResult(Disposable disposable) {
        super.onDataResult(disposable);
        // The Disposable is added after the base class has handled it.
        activity.disposables.add(disposable);
    }
}
