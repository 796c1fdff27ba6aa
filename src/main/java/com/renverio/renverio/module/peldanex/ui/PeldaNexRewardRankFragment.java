/*
 * Shows a room's reward ranking as a paged pull-to-refresh list and opens a per-user reward list
 * when a row is tapped. The room id is passed in the arguments by newInstance and read in
 * onViewCreated. loadPage fetches 20 rows per page, replaces the list for page 1 and appends for
 * later pages. The shared helpers then end the refresh indicators, set the no-more-data flag and
 * show or hide the empty view.
 */
package com.renverio.renverio.module.peldanex.ui;

import app.core.common.ui.BaseListFragment;
import peldanex.api.PeldaNexRepository;
import peldanex.listener.PeldaNexRewardRankFragmentListener;
import ui.toast.ToastUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.module.peldanex.adapter.PeldaNexRewardRankAdapter;
import com.renverio.renverio.widget.EmptyView;

/**
 * @desc CP房打赏排行
 */
public class PeldaNexRewardRankFragment extends BaseListFragment {
    public String roomId;
    public PeldaNexRewardRankAdapter rankAdapter;
    /**
     * This changes only when a page returns rows, so it holds the last page that had data.
     */
    public int currentPage;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;
    public EmptyView mEmptyView;

    public static void loadPage(PeldaNexRewardRankFragment fragment, int page) {
        fragment.loadPage(page);
    }

    public static int getCurrentPage(PeldaNexRewardRankFragment fragment) {
        return fragment.currentPage;
    }

    /**
     * The argument is stored under "id", the same key onViewCreated reads as roomId.
     */
    public static PeldaNexRewardRankFragment newInstance(String cpId) {
        Bundle args = new Bundle();
        args.putString("id", cpId);
        PeldaNexRewardRankFragment fragment = new PeldaNexRewardRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.layout_common_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        roomId = getArguments().getString("id");
        mRefreshLayout.setOnRefreshLoadMoreListener(new PeldaNexRewardRankFragmentListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        rankAdapter = new PeldaNexRewardRankAdapter(activity);
        // Opens the per-user reward list. The extras "data" and "id" are the ones
        // PeldaNexUserRewardListActivity reads, and that activity finishes at once if "data" is
        // null.
        rankAdapter.setOnItemClickListener((rewardList, position) -> ARouter.getInstance().build("/peldanex/reward/list").withParcelable("data", rewardList).withString("id", roomId).navigation());
        mRecyclerView.setAdapter(rankAdapter);
    }

    @Override
    public void doLoad() {
        loadPage(1);
    }


    public final void loadPage(final int page) {
        disposables.add(PeldaNexRepository.getInstance().fetchRankList(roomId, page, 20)
                .subscribe(rewardRankListBean -> {
                            finishRefresh();
                            // The adapter gets getList(), but the end-of-data test below uses
                            // getOriginalListSize(). These two sizes can differ without changing
                            // the test.
                            if (rewardRankListBean.getList() != null && rewardRankListBean.getList().size() > 0) {
                                currentPage = page;
                                if (page == 1) {
                                    rankAdapter.resetData(rewardRankListBean.getList());
                                    updateEmptyView();
                                } else {
                                    rankAdapter.addData(rewardRankListBean.getList());
                                }
                                // The bean's original list size decides the end of the data. If it
                                // reports 20, setNoMoreData(false) leaves paging open. If it
                                // reports 12, the list is marked finished, even when getList()
                                // holds fewer rows.
                                setLoadMoreEnabled(rewardRankListBean.getOriginalListSize() < 20);
                            } else {
                                updateEmptyView();
                                // An empty page marks the end of the data and leaves the rows
                                // already loaded in place.
                                setLoadMoreEnabled(true);
                            }
                        }, throwable -> {
                            setLoadMoreEnabled(true);
                            finishRefresh();
                            ToastUtils.toastThrowable(throwable);
                            updateEmptyView();
                        }
                ));
    }

    public final void updateEmptyView() {
        if (rankAdapter.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * setNoMoreData(enable) is posted 300 ms later, and it is skipped if unbind has cleared the
     * layout by then.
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
