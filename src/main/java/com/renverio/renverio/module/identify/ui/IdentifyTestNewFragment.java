/*
 * Shows a pageable list of identify tests with pull-to-refresh and load-more. onRootViewReady
 * builds the list and its adapter, then loads page 1, and the refresh layout's listener drives
 * later loads. loadData keeps the page counter in step with what is on screen: load-more advances
 * it and rolls it back on failure, while refresh resets it to 1. Tapping an item routes to the
 * test screen with that test's id and title.
 */
package com.renverio.renverio.module.identify.ui;

import app.ui.base.BaseFragment;
import app.identify.repo.IdentifyRepository;
import app.identify.ui.IdentifyTestNewListener;
import app.lib.router.core.launcher.Router;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.identify.ui.adapter.RvIdentifyTestAdapter;
import com.renverio.renverio.widget.EmptyView;

public class IdentifyTestNewFragment extends BaseFragment {

    /**
     * Number of the last page requested, counted from 1, so a refresh always asks for page 1.
     */
    public int page = 1;
    public int pageSize = 20;

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvIdentifyTestAdapter adapter;

    /**
     * Static entry that only forwards to loadData for a given fragment instance.
     */
    public static void loadPage(IdentifyTestNewFragment fragment, boolean more) {
        fragment.loadData(more);
    }

    public static IdentifyTestNewFragment newInstance() {
        return new IdentifyTestNewFragment();
    }

    public final void loadData(final boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }

        // The subscription is kept in disposables together with the fragment's other
        // subscriptions.
        disposables.add(IdentifyRepository.getInstance()
                .getTestList(page, pageSize)
                .subscribe(bean -> {
                    if (more) {
                        adapter.addData(bean.getList());
                        mRefresh.finishLoadMore();
                        // A short page ends paging. With pageSize 20, a load-more returning 7
                        // items marks no more data, while 20 items keep load-more enabled.
                        mRefresh.setNoMoreData(bean.getList().size() < pageSize);
                    } else {
                        adapter.resetData(bean.getList());
                        mRefresh.finishRefresh();
                        // Only a refresh decides emptiness: an empty first page shows the empty
                        // view and hides the list, and a non-empty one does the reverse.
                        mEmptyView.setVisibility(bean.getList().size() == 0 ? View.VISIBLE :
                                View.INVISIBLE);
                        mRvItems.setVisibility(bean.getList().size() == 0 ? View.INVISIBLE :
                                View.VISIBLE);
                    }
                }, throwable -> {
                    if (more) {
                        // Undo the increment so the next load-more asks for the same page. For
                        // example, if page 3 fails, page drops back to 2 and the retry requests 3
                        // again.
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
        // Views and adapter must exist before the first load, because the load callback writes
        // into adapter and mRefresh.
        initViews();

        refreshData();
    }

    public final void refreshData() {
        loadData(false);
    }

    public final void initViews() {
        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvIdentifyTestAdapter(activity, false);
        adapter.setOnItemClickListener((item, position) -> Router.getInstance()
                .build("/identify/test")
                .withString("EXTRA_ID", item.get_id())
                .withString("EXTRA_TITLE", item.getTitle())
                .navigation(activity, 0));

        mRvItems.setAdapter(adapter);

        mRefresh.setOnMultiPurposeListener(new IdentifyTestNewListener(this));
    }
}
