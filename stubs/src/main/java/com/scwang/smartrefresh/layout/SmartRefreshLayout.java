// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no registry serves:
// a FrameLayout that holds the list, starts refresh / load-more through its listeners and keeps their state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /**
     * The footer creator is kept but never called, so this layout has no footer view, unlike
     * SmartRefreshLayout, which builds one from it.
     */
    public static DefaultRefreshFooterCreator sFooterCreator;
    public static DefaultRefreshHeaderCreator sHeaderCreator;

    public RefreshHeader header;

    public OnRefreshListener refreshListener;
    public OnLoadMoreListener loadMoreListener;
    public boolean enableRefresh = true;
    public boolean enableLoadMore = true;
    public boolean noMoreData;
    public boolean refreshing;
    public boolean loading;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public RefreshHeader header() {
        if (header == null && sHeaderCreator != null) header = sHeaderCreator.createRefreshHeader(getContext(), this);
        return header;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        return setOnRefreshLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (refreshing && header() != null) {
            header.onStateChanged(this, RefreshState.Refreshing, RefreshState.RefreshFinish);
            header.onFinish(this, true);
        }
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // success is ignored, so a failed refresh ends like a successful one; SmartRefreshLayout
        // passes it on and shows the failed state.
        return finishRefresh();
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
        return this;
    }

    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing) return false;
        // The listener runs at once, with no pull animation; SmartRefreshLayout first animates the
        // header open and calls onRefresh afterwards.
        refreshing = true;
        noMoreData = false;
        if (header() != null) header.onStateChanged(this, RefreshState.PullDownToRefresh, RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || loading || noMoreData) return false;
        loading = true;
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }
}
