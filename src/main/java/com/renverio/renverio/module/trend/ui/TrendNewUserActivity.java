/*
 * Lists recommended new users, twenty per page, and sends a gender code taken from the signed-in
 * user. onCreate binds the views, sets mGender, sets up the list and then requests page 1.
 * TrendNewUserRefreshListener receives the refresh layout's pull events. Tapping a user opens
 * their profile.
 */
package com.renverio.renverio.module.trend.ui;

import app.common.manager.UserDataManager;
import app.core.common.network.trend.response.TrendApi;
import app.trend.listener.TrendNewUserRefreshListener;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.TrendNewUserBean;
import com.renverio.renverio.module.trend.adapter.RvTrendNewUserAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

/**
 * 新人列表
 */
@Route(path = "/trend/new_user")
public class TrendNewUserActivity extends BaseActivity {
    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    /**
     * Holds "1" when the signed-in user is a woman and "0" otherwise. It is set in onCreate before
     * the first request, which sends it.
     */
    public String mGender;
    public int mPage;
    public RvTrendNewUserAdapter mAdapter;

    public static void loadUsersFor(TrendNewUserActivity activity, boolean loadMore) {
        activity.loadUsers(loadMore);
    }

    public final void loadUsers(boolean loadMore) {
        // Saved before the page moves so that the error path can restore it.
        final int previousPage = mPage;
        if (loadMore) {
            mPage++;
        } else {
            mPage = 1;
        }
        disposables.add(TrendApi.getInstance().recommendUsers(mPage,
                20,
                mGender)
                .subscribe(response -> {
                    List<TrendNewUserBean> users = response.getList();
                    // A load-more appends and closes only the load-more spinner. A refresh
                    // replaces the list, shows the empty view when the page came back empty (and
                    // hides it otherwise), then closes the refresh spinner.
                    if (loadMore) {
                        mAdapter.addData(users);
                        mRefresh.finishLoadMore();
                    } else {
                        mAdapter.resetData(users);
                        if (users.isEmpty()) {
                            ViewAnimUtils.setVisible(mEmptyView);
                        } else {
                            mEmptyView.setVisibility(View.INVISIBLE);
                        }
                        mRefresh.finishRefresh();
                    }
                }, t -> {
                    handleError(t);
                    // Undoes the page step so a retry asks for the same page: a failed load from 2
                    // to 3 leaves mPage at 2. A failed refresh keeps the page already loaded.
                    mPage = previousPage;
                    // Both spinners are closed because the error path does not track which one is
                    // running.
                    mRefresh.finishLoadMore();
                    mRefresh.finishRefresh();
                }));
    }

    public final void initRecyclerView() {
        mRefresh.setOnRefreshLoadMoreListener(new TrendNewUserRefreshListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new RvTrendNewUserAdapter(context);
        // Opens the tapped user's profile with request code 0, so any result comes back to this
        // activity.
        mAdapter.setOnItemClickListener((userBean, position) -> {
            ARouter.getInstance()
                    .build("/user/info")
                    .withString("ACTION_KEY_USER_ID", userBean.get_id())
                    .navigation(this, 0);
        });
        mRvItems.setAdapter(mAdapter);
    }

    public final void initData() {
        loadUsers(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        setContentView(R.layout.activity_trend_new_user);
        // Binding must come before initRecyclerView, which uses mRefresh and mRvItems.
        ButterKnife.bind(this);
        setTitle(getString(R.string.trend_new_user_title));
        mGender = UserDataManager.getInstance().getUserInfo().isWoman() ? "1" : "0";
        initRecyclerView();
        initData();
    }
}
