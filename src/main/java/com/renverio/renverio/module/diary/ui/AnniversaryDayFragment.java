/*
 * Shows a paged, pull-to-refresh list of anniversary days and opens the add/edit screen for new or
 * tapped items. Loading starts in lazyLoad, which runs only once, and pages of 10 come from
 * DiaryRepository. Results go to AnniversaryDaysConsumer, and the refresh and load-more callbacks
 * drive later pages. The editor is opened with request code 100, and a RESULT_OK reply triggers a
 * full refresh.
 */
package com.renverio.renverio.module.diary.ui;

import app.ui.base.BaseFragment;
import app.diary.api.DiaryRepository;
import app.diary.listener.AnniversaryDaysConsumer;
import app.diary.listener.AnniversaryNextPageCallback;
import app.diary.listener.AnniversaryRefreshCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.diary.ui.adapter.AnniversaryAdapter;

public class AnniversaryDayFragment extends BaseFragment {

    public RecyclerView mRecyclerViewAnniversary;
    public SmartRefreshLayout mRefreshLayout;

    public AnniversaryAdapter adapter;

    /**
     * Page counter starting at 1; this class only sets its first value, and the passed page number
     * drives each load.
     */
    public int page = 1;

    /**
     * Set on the first lazyLoad so later calls skip the initial fetch.
     */
    public boolean loaded;

    public static AnniversaryDayFragment newInstance() {
        return new AnniversaryDayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_anniversary_day);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.iv_anniversary_add) {
            ARouter.getInstance()
                    .build("/coupling/diary/anniversary/add")
                    .withString("EXTRA_ANNIVERSARY_OPERATE", "add")
                    .navigation(activity, 100);
        }
    }

    public final void initViews() {
        adapter = new AnniversaryAdapter(activity);
        mRecyclerViewAnniversary.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerViewAnniversary.setAdapter(adapter);
        // Passes every field the editor's edit mode reads; the date extra is in seconds, because
        // the editor multiplies it by 1000.
        adapter.setOnItemClickListener((memorialDay, position) -> ARouter.getInstance()
                .build("/coupling/diary/anniversary/add")
                .withString("EXTRA_ANNIVERSARY_ID", memorialDay.get_id())
                .withString("EXTRA_ANNIVERSARY_OPERATE", "edit")
                .withString("EXTRA_ANNIVERSARY_TITLE", memorialDay.getName())
                .withLong("EXTRA_ANNIVERSARY_DATE", memorialDay.getTime())
                .withString("EXTRA_ANNIVERSARY_TYPE", memorialDay.getType())
                .navigation(activity, 100));

        // Both callbacks get this fragment, so they can call loadPage and finishRefreshing.
        mRefreshLayout.setOnRefreshListener(new AnniversaryRefreshCallback(this));
        mRefreshLayout.setOnLoadMoreListener(new AnniversaryNextPageCallback(this));
    }

    public final void loadPage(int page) {
        // Asks for the given page with a page size of 10; the consumer gets the page number so it
        // can tell a first page from a later one.
        disposables.add(
                DiaryRepository.getInstance().getMemorialDays(page, 10)
                        .subscribe(new AnniversaryDaysConsumer(this, page), throwable -> {
                            // On failure the refresh and load-more indicators are stopped first,
                            // so they do not keep spinning after the error is shown.
                            finishRefreshing();
                            handleError(throwable);
                        }));
    }

    public final void finishRefreshing() {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to request 100 with RESULT_OK count; a cancel or back press does not
        // reload.
        if (requestCode == 100
                && resultCode == Activity.RESULT_OK) {
            // autoRefresh shows the refresh indicator and fires the refresh listener, which
            // reloads the list.
            mRefreshLayout.autoRefresh();
        }
    }

    public void lazyLoad() {
        if (loaded) {
            return;
        }
        loaded = true;
        loadPage(1);
    }
}
