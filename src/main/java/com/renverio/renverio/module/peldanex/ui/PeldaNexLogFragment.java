/*
 * Shows one room's visitor log as a paged pull-to-refresh list, with a visit summary line above
 * it. newInstance puts the room id in the arguments and onViewCreated reads it back before it
 * builds the adapter and the refresh listener. doLoad and the static loadPage both call loadPage,
 * which fetches 20 entries per page. Page 1 replaces the list and later pages append to it. After
 * each response or error, finishRefresh, setLoadMoreEnabled and updateEmptyView update the refresh
 * layout and the empty view.
 */
package com.renverio.renverio.module.peldanex.ui;

import app.core.common.ui.BaseListFragment;
import peldanex.api.PeldaNexRepository;
import peldanex.listener.PeldaNexLogFragmentListener;
import app.common.manager.UserDataManager;
import app.ui.widget.list.decoration.BottomDividerDecoration;
import ui.toast.ToastUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.peldanex.adapter.PeldaNexLogAdapter;
import com.renverio.renverio.widget.EmptyView;

/**
 * @desc CP房访客记录
 */
public class PeldaNexLogFragment extends BaseListFragment {
    public UserInfoBean currentUserInfo;
    public String roomId;
    public PeldaNexLogAdapter logAdapter;
    /**
     * This is the last page that returned at least one entry. An empty or failed response leaves
     * it as it was, so if pages 1 and 2 load and page 3 comes back empty, it stays 2.
     */
    public int currentPage;

    /**
     * These views are set by PeldaNexLogFragment_ViewBinding and set back to null by its unbind,
     * which is why the helpers below null-check mRefreshLayout.
     */
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;
    public EmptyView mEmptyView;
    public TextView mTvVisitorCount;

    public static void loadPage(PeldaNexLogFragment fragment, int page) {
        fragment.loadPage(page);
    }

    public static int getCurrentPage(PeldaNexLogFragment fragment) {
        return fragment.currentPage;
    }

    public static PeldaNexLogFragment newInstance(String roomId, String userId) {
        Bundle args = new Bundle();
        args.putString("id", roomId);
        args.putString("ACTION_KEY_USER_ID", userId);
        PeldaNexLogFragment fragment = new PeldaNexLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_cp_room_log);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() returns null unless arguments were set, as newInstance does, so a
        // fragment created without them throws here.
        roomId = getArguments().getString("id");
        currentUserInfo = UserDataManager.getInstance().getUserInfo();
        mRefreshLayout.setOnRefreshLoadMoreListener(new PeldaNexLogFragmentListener(this));
        logAdapter = new PeldaNexLogAdapter(activity, roomId);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BottomDividerDecoration divider = new BottomDividerDecoration();
        divider.setSize(activity.getResources().getDimensionPixelSize(R.dimen.dp_12));
        mRecyclerView.addItemDecoration(divider);
        logAdapter.listener = userInfo -> ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", userInfo.get_id()).navigation(activity, 0);
        mRecyclerView.setAdapter(logAdapter);
    }

    @Override
    public void doLoad() {
        loadPage(1);
    }

    public final void loadPage(final int page) {
        super.disposables.add(PeldaNexRepository.getInstance().fetchPeldaNexLogs(roomId, page, 20)
                .subscribe(peldaNexLogListBean -> {
                            finishRefresh();
                            if (peldaNexLogListBean.getList() != null && peldaNexLogListBean.getList().size() > 0) {
                                currentPage = page;
                                if (page == 1) {
                                    // The summary is set only from page 1. Its two values fill
                                    // peldanex_visitor_count in this order: visit count, then
                                    // today close.
                                    mTvVisitorCount.setText(String.format(getString(R.string.peldanex_visitor_count), peldaNexLogListBean.getVisitCount(), peldaNexLogListBean.getTodayClose()));
                                    logAdapter.resetData(peldaNexLogListBean.getList());
                                    updateEmptyView();
                                } else {
                                    logAdapter.addData(peldaNexLogListBean.getList());
                                }
                                // The flag goes to setNoMoreData, so a short page marks the end.
                                // For 7 items, 7 < 20 is true and no more data is marked. A full
                                // page of 20 gives false, so the next page can still load.
                                setLoadMoreEnabled(peldaNexLogListBean.getList().size() < 20);
                            } else {
                                // This also runs for an empty page 2 or later. In that case the
                                // adapter still holds earlier rows, so the empty view stays
                                // hidden.
                                updateEmptyView();
                                setLoadMoreEnabled(true);
                            }
                        }, throwable -> {
                            // On error the adapter keeps the rows it already shows, the list is
                            // marked as having no more data, and the error appears as a toast.
                            setLoadMoreEnabled(true);
                            finishRefresh();
                            ToastUtils.toastThrowable(throwable);
                            updateEmptyView();
                        }
                ));
    }

    public final void updateEmptyView() {
        if (logAdapter.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * setNoMoreData(enable) runs 300 ms later on the main handler, after finishRefresh has run.
     * The null check covers the layout being unbound during that delay.
     */
    public void setLoadMoreEnabled(boolean enable) {
        App.getMainHandler().postDelayed(() -> {
            if (null != mRefreshLayout) {
                mRefreshLayout.setNoMoreData(enable);
            }
        }, 300);
    }

    public void finishRefresh() {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }
}
