/*
 * Shows one user's rewards in a room, opened through the "/peldanex/reward/list" route. onCreate
 * reads the user and room from the intent extras and leaves at once if there is no user. If the
 * user is present, it sets the title, builds the list through setupList and loads page 1. loadPage
 * fetches 20 rewards per page for the pair of room id and user id, replaces the list for page 1
 * and appends for later pages. The refresh layout and empty view are updated the same way after
 * each success or error.
 */
package com.renverio.renverio.module.peldanex.ui;

import peldanex.api.PeldaNexRepository;
import peldanex.listener.PeldaNexUserRewardListActivityListener;
import ui.toast.ToastUtils;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.module.trend.adapter.RvTrendRewardAdapter;
import com.renverio.renverio.widget.EmptyView;

/**
 * @desc cp房用户打赏列表
 */
@Route(path = "/peldanex/reward/list")
public class PeldaNexUserRewardListActivity extends BaseActivity {
    public RvTrendRewardAdapter rewardAdapter;
    /**
     * This must be non-null for the title and for every loadPage call, which sends its id with the
     * request.
     */
    public BasicUserInfoBean userInfo;
    public String roomId;
    public int currentPage;

    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mRefreshLayout;
    public EmptyView mEmptyView;

    public static void loadPage(PeldaNexUserRewardListActivity activity, int page) {
        activity.loadPage(page);
    }

    public static int getCurrentPage(PeldaNexUserRewardListActivity activity) {
        return activity.currentPage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_common_list);
        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setStatusBarLightMode(this, true);
        // "data" and "id" match the extras sent by PeldaNexRewardRankFragment's item click.
        userInfo = getIntent().getParcelableExtra("data");
        roomId = getIntent().getStringExtra("id");
        if (null == userInfo) {
            finish();
            return;
        }
        // The nickname fills the placeholder in peldanex_reward_title.
        setTitle(String.format(getString(R.string.peldanex_reward_title), userInfo.getNickname()));
        // setupList must run before loadPage, because the response callbacks use rewardAdapter.
        setupList();
        loadPage(1);
    }

    public final void setupList() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new PeldaNexUserRewardListActivityListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rewardAdapter = new RvTrendRewardAdapter(this);
        // Tapping a reward opens the sender's profile, using the sender id from that row.
        rewardAdapter.setOnItemClickListener((rewardList, position) -> ARouter.getInstance().build("/user/info").withString("ACTION_KEY_USER_ID", rewardList.getSenderUserData().get_id()).navigation());
        mRecyclerView.setAdapter(rewardAdapter);
    }


    public final void loadPage(int page) {
        // roomId is passed as read from the intent and is not checked for null, unlike userInfo.
        disposables.add(PeldaNexRepository.getInstance().fetchRewardList(roomId, userInfo.get_id(), page, 20)
                        .subscribe(rewardListBean -> {
                                    finishRefresh();
                                    if (null != rewardListBean.getList() && rewardListBean.getList().size() > 0) {
                                        currentPage = page;
                                        if (page == 1) {
                                            rewardAdapter.resetData(rewardListBean.getList());
                                            updateEmptyView();
                                        } else {
                                            rewardAdapter.addData(rewardListBean.getList());
                                        }
                                        // Fewer than 20 rewards marks the end. For example, 5
                                        // rewards gives true, so setNoMoreData(true) stops
                                        // load-more.
                                        setLoadMoreEnabled(rewardListBean.getList().size() < 20);
                                    } else {
                                        updateEmptyView();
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

    /**
     * The flag goes to setNoMoreData 300 ms later on the main handler, so true means no further
     * pages. The null check covers the layout being unbound before the post runs.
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

    public final void updateEmptyView() {
        if (rewardAdapter.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.INVISIBLE);
        }
    }
}
