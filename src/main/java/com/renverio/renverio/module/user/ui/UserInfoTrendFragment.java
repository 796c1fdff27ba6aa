/*
 * Shows one user's posted trends as a paged list inside a user-info pager. initView reads the
 * current user's info, builds the list with an optional "post a trend" header and an empty-state
 * text, subscribes to trend-release events, and the first page is loaded from onInitComplete or
 * initListeners. loadTrends keeps pageIndex, which is reset to 1 or advanced by one, and hands the
 * server response to an outside listener together with the refresh flag. The static methods let
 * that listener and the refresh listener read and change the fragment's adapter, page index and
 * disposables.
 */
package com.renverio.renverio.module.user.ui;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import app.user.callback.UserInfoTrendListener;
import app.user.callback.TrendRefreshListener;
import app.client.core.repository.user.remote.UserRelationApi;
import app.common.manager.UserDataManager;
import app.ui.widget.anim.HeaderFooterAdapter;
import app.common.util.EventBus;
import app.common.util.DisplayUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoTrendAdapter;
import com.renverio.renverio.module.user.ui.view.UserInfoBasePagerView;
import com.renverio.renverio.widget.EmptyView;

public class UserInfoTrendFragment extends UserInfoBasePagerView {

    public EmptyView mEmptyView;
    public RecyclerView mRvTrends;
    public SmartRefreshLayout mRefresh;

    public RvUserInfoTrendAdapter adapter;

    /**
     * The user info from UserDataManager, read in initView and compared by id with the shown
     * user's info.
     */
    public UserInfoBean userInfo3;

    /**
     * Page number of the last request; 1 is the first page.
     */
    public int pageIndex;

    /**
     * Makes initListeners load only on its first call.
     */
    public boolean initialLoaded;

    public UserInfoTrendFragment(Context context, OtherUserInfo userInfo, boolean isSelfView) {
        super(context, userInfo, isSelfView);
    }

    // Static accessors to this fragment's state
    public static void requestTrends(UserInfoTrendFragment fragment, boolean refresh) {
        fragment.loadTrends(refresh);
    }

    public static RvUserInfoTrendAdapter getAdapter(UserInfoTrendFragment fragment) {
        return fragment.adapter;
    }

    public static int decrementPageIndex(UserInfoTrendFragment fragment) {
        // Post-decrement: returns the value before the change, e.g. pageIndex 3 returns 3 and
        // leaves 2.
        return fragment.pageIndex--;
    }

    public static CompositeDisposable getDisposables(UserInfoTrendFragment fragment) {
        return fragment.disposables;
    }

    /**
     * Returns the value passed in, not the old page index.
     */
    public static int setPageIndex(UserInfoTrendFragment fragment, int pageIndex) {
        fragment.pageIndex = pageIndex;
        return pageIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_trend;
    }

    @Override
    public void setUserInfo(OtherUserInfo userInfo) {
        this.userInfo = userInfo;
        onUserChanged();
    }

    @Override
    public void initView() {
        // Must be set before initRecyclerView, which reads its id and registration time.
        userInfo3 = UserDataManager.getInstance().getUserInfo();
        initRecyclerView();
        subscribeTrendEvents();
        onUserChanged();
    }

    @Override
    public void clearDisposables() {
        // adapter is still null if clearing happens before initView.
        if (adapter != null) {
            adapter.releaseSubscriptions();
        }
        super.clearDisposables();
    }


    @Override
    public void onInitComplete() {
        // Always loads page 1 from the start.
        loadTrends(false);
    }

    @Override
    public void initListeners() {
        // Also loads page 1; onInitComplete does not set initialLoaded, so both paths can fire one
        // load each.
        if (!initialLoaded) {
            loadTrends(false);
            initialLoaded = true;
        }
    }

    public final void subscribeTrendEvents() {
        // 发布动态的返回时，直接加载动态列表
        disposables.add(EventBus.getInstance()
                .getEvents(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(event -> TextUtils.equals(event.getType(),
                        "EVENT_TYPE_TREND_RELEASE"))
                .subscribe(event -> {
                    // Observed on the main thread and filtered by type; the subscription sits in
                    // disposables, so clearDisposables stops it.
                    loadTrends(false);
                }));
    }

    public final void initRecyclerView() {
        mRefresh.setOnMultiPurposeListener(new TrendRefreshListener(this));

        mRvTrends.setLayoutManager(new LinearLayoutManager(context));

        ((SimpleItemAnimator) mRvTrends.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new RvUserInfoTrendAdapter(context);

        HeaderFooterAdapter wrapAdapter = new HeaderFooterAdapter(adapter);
        // The header that opens the trend-release screen is added unless isSelfView is true and
        // the two user ids differ.
        if (!isSelfView || TextUtils.equals(userInfo3.get_id(), userInfo.get_id())) {

            View headerView = LayoutInflater.from(context).inflate(R.layout.layout_user_info_trend_then, mRvTrends, false);

            headerView.setOnClickListener(v -> {
                ARouter.getInstance()
                        .build("/trend/release")
                        .navigation();
            });

            wrapAdapter.addHeaderView(headerView);
        }

        adapter.setOnItemClickListener((trend, pos) -> {
            ARouter.getInstance()
                    .build("/trend/detail")
                    .withString("trendId", trend.get_id())
                    .navigation((Activity) context, 0);
        });
        mRvTrends.setAdapter(wrapAdapter);
        // Same condition as the header check inverted: when it holds, a fixed empty text is shown;
        // otherwise the text includes a day count.
        if (isSelfView && !TextUtils.equals(userInfo3.get_id(), userInfo.get_id())) {
            mEmptyView.setTextEmptyTips(DisplayUtils.getAppString(R.string.empty_trend));
        } else {
            long registInSeconds = userInfo3.getRegistTs();
            // Server time is in milliseconds and the registration time in seconds, hence the
            // division by 1000.
            long nowInSeconds = UserDataManager.getInstance().getServerTime() / 1000;
            // 86400 seconds per day
            int days = (int) ((nowInSeconds - registInSeconds) / 86400L);

            // Whole days, truncated, plus one, so registration day counts as day 1: 172800 seconds
            // since registration gives 2 and shows 3.
            mEmptyView.setTextEmptyTips(String.format(DisplayUtils.getAppString(R.string.user_trend_empty_owner),
                    days + 1));
        }
    }

    /**
     * @param refresh 是否为加载
     */
    public final void loadTrends(boolean refresh) {
        // true fetches the next page (pageIndex 2 becomes 3); false restarts at page 1.
        if (refresh) {
            pageIndex += 1;
        } else {
            pageIndex = 1;
        }

        // The response, success or error, is handled by UserInfoTrendListener, which gets the
        // refresh flag to tell an appended page from a first page.
        UserRelationApi.getInstance()
                .getTrendList(userInfo.get_id(), pageIndex)
                .subscribe(new UserInfoTrendListener(this, refresh));
    }

    public final void onUserChanged() {

    }

}
