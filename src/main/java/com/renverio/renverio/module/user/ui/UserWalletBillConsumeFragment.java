/*
 * Shows the user's consumption records as a paged list with pull-to-refresh and load-more. The
 * list and the refresh listener are set up once the root view is ready. The first load happens
 * lazily in doLoad, which triggers the refresh layout, whose listener calls back in through the
 * static access helpers. loadRecords tracks the page number itself and asks for 20 records per
 * page. The callback gets the fragment and the load-more flag, and can reach the adapter, the
 * disposables and the page index through the other helpers.
 */
package com.renverio.renverio.module.user.ui;

import io.reactivex.disposables.CompositeDisposable;

import app.ui.base.LazyFragment;
import app.user.callback.WalletBillConsumeListener;
import app.user.callback.WalletBillConsumeCallback;
import app.repository.transform.UserRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.user.adapter.RvUserWalletTopupConsumeAdapter;
import com.renverio.renverio.widget.EmptyView;

/**
 * 我的账单 - 消费记录
 *
 * @see {@link R.layout#fragment_user_wallet_bill_consume}
 */
public class UserWalletBillConsumeFragment extends LazyFragment {


    public RecyclerView mRvRecord;
    public SmartRefreshLayout mRefresh;
    public EmptyView mEmptyView;

    public RvUserWalletTopupConsumeAdapter adapter;

    /**
     * Number of the last requested page, counted from 1. A refresh sets it to 1, and each
     * load-more raises it by one before the request.
     */
    public int pageIndex;

    // 供刷新与请求回调访问
    public static void accessLoadRecords(UserWalletBillConsumeFragment fragment, boolean isLoadMore) {
        fragment.loadRecords(isLoadMore);
    }

    public static CompositeDisposable accessRequestHelper(UserWalletBillConsumeFragment fragment) {
        return fragment.disposables;
    }

    public static RvUserWalletTopupConsumeAdapter accessAdapter(UserWalletBillConsumeFragment fragment) {
        return fragment.adapter;
    }

    public static UserWalletBillConsumeFragment newInstance() {
        return new UserWalletBillConsumeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_user_wallet_bill_consume);
    }

    @Override
    public void onRootViewReady() {
        initRecyclerView();
    }

    @Override
    public void doLoad() {
        // Starts the layout's auto refresh instead of loading directly, so the first load goes
        // through the same refresh listener path as a pull.
        mRefresh.autoRefresh();
    }

    /**
     * 设置列表
     */
    public final void initRecyclerView() {
        mRefresh.setOnMultiPurposeListener(new WalletBillConsumeListener(this));
        mRvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RvUserWalletTopupConsumeAdapter(getContext());
        mRvRecord.setAdapter(adapter);
    }

    /**
     * 记录
     */
    public final void loadRecords(boolean isLoadMore) {
        if (isLoadMore) {
            // For example, after a refresh (page 1), two load-mores request page 2 and then page
            // 3.
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        UserRepository
                .getInstance()
                .getConsumeRecords(pageIndex, 20)
                .subscribe(new WalletBillConsumeCallback(this, isLoadMore));
    }

    /**
     * Assigns and returns the new value, so the callback can set the page index from outside the
     * fragment.
     */
    public static int accessSetPageIndex(UserWalletBillConsumeFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
        return pageIndex;
    }

    public static int accessDecrementPageIndex(UserWalletBillConsumeFragment fragment) {
        // Post-decrement: it returns the value from before the step back. For example, an index of
        // 3 returns 3 and leaves the index at 2.
        return fragment.pageIndex--;
    }
}
