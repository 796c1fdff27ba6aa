/*
 * Shows a paged list of report history from UserRepository inside a lazily loaded fragment. Once
 * the root view is ready, the refresh layout, list and adapter are set up, and the first doLoad
 * fetches page 1. Refresh, scroll and result handling are given to callback classes that receive
 * this fragment. A confirmation dialog syncs user state and then reloads from the first page.
 */
package com.renverio.renverio.module.user.ui;

import app.ui.base.LazyFragment;
import app.user.callback.ReportHistoryRefreshListener;
import app.user.callback.UserReportHistoryCallback;
import app.user.callback.UserReportHistoryScrollListener;
import app.repository.transform.UserRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.module.user.adapter.RvUserReportAdapter;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

public class UserReportHistoryFragment extends LazyFragment {

    public RecyclerView mRvReport;
    public SmartRefreshLayout mRefresh;
    public EmptyView mEmptyView;
    public int mColorPrimary;
    public LinearLayoutManager mLayoutManager;
    public RvUserReportAdapter mAdapter;
    public CustomAlertDialog mClearDialog;

    /**
     * The 1-based page that was requested most recently; loadReports either resets it to 1 or
     * moves it forward by one.
     */
    public int mPage;
    public int mTotalCount;

    public static UserReportHistoryFragment newInstance() {
        return new UserReportHistoryFragment();
    }

    /**
     * With loadMore false it starts over at page 1. With true it asks for the next page: after
     * pages 1 and 2 it requests page 3. The page size is fixed at 20, and the counter moves before
     * the request is sent, whatever the outcome.
     */
    public final void loadReports(boolean loadMore) {
        if (loadMore) {
            mPage = mPage + 1;
        } else {
            mPage = 1;
        }
        // The loadMore flag is passed on so the callback knows which kind of request produced the
        // result.
        UserRepository.getInstance().getReportHistory(mPage, 20).subscribe(new UserReportHistoryCallback(this, loadMore));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_user_report_history);
    }

    @Override
    public void onRootViewReady() {
        initViews();
    }

    @Override
    public void doLoad() {
        // Every lazy load starts from page 1.
        loadReports(false);
    }

    public final void initViews() {
        // The listener receives this fragment, so pull and load gestures are handled in that
        // class.
        mRefresh.setOnMultiPurposeListener(new ReportHistoryRefreshListener(this));
        // RecyclerView
        mLayoutManager = new LinearLayoutManager(activity);
        mRvReport.setLayoutManager(mLayoutManager);
        mRvReport.addOnScrollListener(new UserReportHistoryScrollListener(this));
        mAdapter = new RvUserReportAdapter(activity);
        mRvReport.setAdapter(mAdapter);
    }

    public void showClearDialog() {
        // The dialog is built on first use and then reused, so its listener and text are set only
        // once.
        if (mClearDialog == null) {
            // Confirming calls syncUserState. On success it shows a toast and reloads from page 1,
            // and errors go to handleError. The subscription is added to disposables so the
            // fragment tracks it.
            mClearDialog = new CustomAlertDialog(activity)
                    .setOnRightClickListener(() -> disposables.add(UserRepository.getInstance().syncUserState()
                            .subscribe(user -> {
                                showToastResId(R.string.clear_success);
                                loadReports(false);
                            }, this::handleError))).setContent(getString(R.string.clear_report_log_tip));

        }
        mClearDialog.show();
    }

}
