/*
 * Lists the user's top-up records page by page in a RecyclerView under a pull-to-refresh layout.
 * Once the root view is ready, initView wires the refresh listener, layout manager and adapter,
 * and doLoad then starts an auto-refresh. loadPage keeps the current page number in page and
 * subscribes a callback that gets the result together with whether it was a load-more. The static
 * access methods let code holding the fragment call loadPage and read or change disposables,
 * adapter and page.
 */
package com.renverio.renverio.module.user.ui;

import app.ui.base.LazyFragment;
import app.client.core.repository.user.remote.UserRelationApi;
import app.user.callback.TopupBillCallback;
import app.user.callback.WalletBillTopupListener;

import io.reactivex.disposables.CompositeDisposable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.user.adapter.RvUserWalletTopuprRecordAdapter;

public class UserWalletBillTopupFragment extends LazyFragment {

    public RecyclerView mRvRecord;
    public LinearLayout mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvUserWalletTopuprRecordAdapter adapter;

    public int page;

    public static void accessLoadPage(UserWalletBillTopupFragment fragment, boolean isLoadMore) {
        fragment.loadPage(isLoadMore);
    }

    public static CompositeDisposable accessDisposables(UserWalletBillTopupFragment fragment) {
        return fragment.disposables;
    }

    public static RvUserWalletTopuprRecordAdapter accessAdapter(UserWalletBillTopupFragment fragment) {
        return fragment.adapter;
    }

    public static UserWalletBillTopupFragment newInstance() {
        return new UserWalletBillTopupFragment();
    }

    /**
     * A refresh resets to page 1 and a load-more asks for the next page, 20 records each: after a
     * refresh and two load-mores, page is 3.
     */
    public final void loadPage(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        UserRelationApi.getInstance().getOrderLogs(page, 20)
                .subscribe(new TopupBillCallback(this, isLoadMore));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_user_wallet_bill_topup);
    }

    @Override
    public void onRootViewReady() {
        initView();
    }

    @Override
    public void doLoad() {
        // Depends on initView having already set mRefresh's listener and created the adapter.
        mRefresh.autoRefresh();
    }

    public final void initView() {
        mRefresh.setOnMultiPurposeListener(new WalletBillTopupListener(this));

        mRvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RvUserWalletTopuprRecordAdapter(getContext());
        mRvRecord.setAdapter(adapter);
    }

    public static int accessSetPage(UserWalletBillTopupFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    /**
     * 页码减一，返回减之前的值
     */
    public static int accessDecrementPage(UserWalletBillTopupFragment fragment) {
        // This is a post-decrement: with page 3 it returns 3 and leaves 2, so the next
        // loadPage(true) asks for page 3 again.
        return fragment.page--;
    }

}
