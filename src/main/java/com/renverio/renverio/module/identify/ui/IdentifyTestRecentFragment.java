/*
 * Lists recently seen entries page by page with pull-to-refresh and load-more. After the views are
 * set up, onRootViewReady loads page 1, and the refresh layout's listener requests later pages.
 * loadData moves the page counter forward for load-more, restores it on failure, and resets it to
 * 1 on refresh. Tapping an entry opens the user info screen for that entry's id.
 */
package com.renverio.renverio.module.identify.ui;

import app.ui.base.BaseFragment;
import app.identify.repo.IdentifyRepository;
import app.identify.ui.IdentifyTestRecentListener;
import app.lib.router.core.launcher.Router;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.identify.ui.adapter.RvIdentifyRecentAdapter;
import com.renverio.renverio.widget.EmptyView;

public class IdentifyTestRecentFragment extends BaseFragment {

    /**
     * Last page requested, starting at 1; the page size stays at 20 rows.
     */
    public int page = 1;
    public int pageSize = 20;

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvIdentifyRecentAdapter adapter;

    public static void loadPage(IdentifyTestRecentFragment fragment, boolean more) {
        fragment.loadData(more);
    }

    public static IdentifyTestRecentFragment newInstance() {
        return new IdentifyTestRecentFragment();
    }

    public final void loadData(final boolean more) {
        if (more) {
            page++;
        } else {
            page = 1;
        }

        // The subscription joins disposables alongside the fragment's other subscriptions.
        disposables.add(IdentifyRepository.getInstance()
                .getRecentList(page, pageSize)
                .subscribe(bean -> {
                    if (more) {
                        adapter.addData(bean.getList());
                        mRefresh.finishLoadMore();
                        // Fewer rows than pageSize means the end was reached. For example, 12 rows
                        // out of 20 stops further load-more.
                        mRefresh.setNoMoreData(bean.getList().size() < pageSize);
                    } else {
                        adapter.resetData(bean.getList());
                        mRefresh.finishRefresh();
                        // Emptiness is judged on refresh only: zero rows shows the empty view and
                        // hides the list.
                        mEmptyView.setVisibility(bean.getList().size() == 0 ? View.VISIBLE :
                                View.INVISIBLE);
                        mRvItems.setVisibility(bean.getList().size() == 0 ? View.INVISIBLE :
                                View.VISIBLE);
                    }
                }, throwable -> {
                    if (more) {
                        // Step back after a failed load-more so the same page is asked for next
                        // time, for example page 4 fails, page returns to 3, and the retry
                        // requests 4.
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
        // Shares the new-tests layout, which must provide rv_items, empty_view and refresh for the
        // binding lookups to succeed.
        return inflateView(inflater, container, R.layout.fragment_identify_test_new);
    }

    @Override
    public void onRootViewReady() {
        initViews();

        refreshData();
    }

    public final void refreshData() {
        loadData(false);
    }

    public final void initViews() {
        mRvItems.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RvIdentifyRecentAdapter(activity);
        // The entry's id is passed as the user id for the profile route.
        adapter.setOnItemClickListener((item, position) -> Router.getInstance()
                .build("/user/info")
                .withString("ACTION_KEY_USER_ID", item.get_id())
                .navigation(activity, 0));

        mRvItems.setAdapter(adapter);

        mRefresh.setOnMultiPurposeListener(new IdentifyTestRecentListener(this));
    }
}
