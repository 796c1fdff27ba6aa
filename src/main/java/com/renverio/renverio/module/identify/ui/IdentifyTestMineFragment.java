/*
 * Shows the user's identify log as a paged list with pull-to-refresh and load-more. loadPage moves
 * the page counter before each request and rolls it back if the request fails. A refresh replaces
 * the list and switches between the list and the empty view. A load-more appends to the list and
 * decides whether more pages remain. Tapping an entry opens the result route with that log's type
 * and id.
 */
package com.renverio.renverio.module.identify.ui;

import app.ui.base.BaseFragment;
import app.identify.repo.IdentifyRepository;
import app.identify.ui.IdentifyTestMineListener;
import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.identify.ui.adapter.RvIdentifyLogAdapter;
import com.renverio.renverio.widget.EmptyView;

public class IdentifyTestMineFragment extends BaseFragment {
    public RecyclerView mRvItems;
    public SmartRefreshLayout mRefresh;
    public EmptyView mEmptyView;

    public RvIdentifyLogAdapter logAdapter;
    /**
     * One-based page counter that loadPage updates before each request; pageSize is the number of
     * entries asked for per request.
     */
    public int page = 1;
    public int pageSize = 20;

    // Called by the refresh listener; true loads the next page
    public static void requestPage(IdentifyTestMineFragment fragment, boolean loadMore) {
        fragment.loadPage(loadMore);
    }

    public static IdentifyTestMineFragment newInstance() {
        return new IdentifyTestMineFragment();
    }

    /**
     * Example: at page 3 a load-more asks for page 4, and a failure sets it back to 3; a refresh
     * always asks for page 1.
     */
    public final void loadPage(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        disposables.add(IdentifyRepository.getInstance().getLogList(page, pageSize)
                .subscribe(logListBean -> {
                    if (loadMore) {
                        logAdapter.addData(logListBean.getList());
                        mRefresh.finishLoadMore();
                        // A short page ends paging. For example, 13 entries (under 20) marks no
                        // more data. Exactly 20 still allows one more request, which may come back
                        // empty.
                        mRefresh.setNoMoreData(logListBean.getList().size() < pageSize);
                    } else {
                        logAdapter.resetData(logListBean.getList());
                        mRefresh.finishRefresh();
                        // The empty-state check happens only on refresh. INVISIBLE keeps each
                        // view's layout space while hiding it.
                        mEmptyView.setVisibility(logListBean.getList().size() == 0 ? View.VISIBLE : View.INVISIBLE);
                        mRvItems.setVisibility(logListBean.getList().size() == 0 ? View.INVISIBLE : View.VISIBLE);
                    }
                }, throwable -> {
                    if (loadMore) {
                        page--;
                        mRefresh.finishLoadMore();
                    } else {
                        page = 1;
                        mRefresh.finishRefresh();
                    }
                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_identify_test_new);
    }

    @Override
    public void onRootViewReady() {
        // The list and its refresh listener must exist before the first page arrives, because the
        // callback writes into logAdapter and mRefresh.
        setupList();
        loadFirstPage();
    }

    public final void loadFirstPage() {
        loadPage(false);
    }

    public final void setupList() {
        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        logAdapter = new RvIdentifyLogAdapter(activity);
        logAdapter.setOnItemClickListener((item, position) -> {
            // A log type of "test" maps to testIdentify and any other type to voiceIdentify. The
            // raw type and the log id are passed as well.
            String testType = TextUtils.equals(item.getType(), "test") ? "testIdentify" : "voiceIdentify";
            ARouter.getInstance().build("/solromex/result")
                    .withString("EXTRA_TEST_TYPE", testType)
                    .withString("EXTRA_TYPE", item.getType())
                    .withString("EXTRA_ID", item.getLogId())
                    .navigation(activity, 0);
        });
        mRvItems.setAdapter(logAdapter);
        // The listener holds this fragment; requestPage shows the entry point it can call.
        mRefresh.setOnMultiPurposeListener(new IdentifyTestMineListener(this));
    }
}
