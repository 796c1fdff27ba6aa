/*
 * Shows the users who visited the current user's profile, paged through UserRelationApi, with a
 * reduced preview for non-VIP users. onCreate reads the cached user, sets up the refresh layout,
 * list and scroll listener, subscribes to the event bus and loads page 1. Results come back
 * through VisitorCallback into onVisitorListLoaded. That method either appends a page, replaces
 * the list for VIP users, or shows up to three avatars plus counts for non-VIP users. The static
 * accessors at the end let the callback and listener classes read and change pageIndex,
 * visitorCount and the layout manager.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.VisitorScrollListener;
import app.user.callback.VisitorRefreshListener;
import app.user.callback.VisitorCallback;
import app.client.core.repository.user.remote.UserRelationApi;
import app.common.manager.UserDataManager;
import com.app.core.util.RxEventBus;
import com.app.core.util.StatusBarUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.App;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventCustomActionBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.VisitorListBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoVisitorAdapter;
import com.renverio.renverio.widget.VipHeadView;

import java.util.List;

/**
 * 功能描述:我的访客
 */
@Route(path = "/user/visitor")
public class UserInfoVisitorActivity extends BaseActivity {

    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvVisitor;

    public LinearLayout mEmptyView;

    public FrameLayout mLayoutNoVip;

    /**
     * These are the three avatar slots of the non-VIP preview, filled in order through
     * visitorHeadViews.
     */
    public VipHeadView mIvVisitor1;
    public VipHeadView mIvVisitor2;
    public VipHeadView mIvVisitor3;

    public TextView mTvCountAll;
    public TextView mTvCountSex;

    public Button mBtnOpenVip;

    public RvUserInfoVisitorAdapter visitorAdapter;
    public LinearLayoutManager layoutManager;

    public UserInfoBean userInfo;
    public VipHeadView[] visitorHeadViews;
    /**
     * The 1-based page of the latest request. loadVisitors resets it to 1 or advances it, and the
     * static accessors can also step it back or set it.
     */
    public int pageIndex;
    public int mDp60;
    /**
     * Read and written only through the static accessors; this class's own methods never touch it.
     */
    public int visitorCount;

    /**
     * For example, a total of 12 produces the title text followed by "(12)".
     */
    public final void setTitleCount(int count) {
        setTitle(getString(R.string.title_user_info_visitor) + "(" + count + ")");
    }

    /**
     * For example, a refresh sends page 1, and two later load-more calls send pages 2 and 3.
     */
    public final void loadVisitors(boolean loadMore) {
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        // Non-VIP users (vip == 0) request only 3 items, matching the three preview slots;
        // everyone else requests 15.
        int pageSize = userInfo.getVip() == 0
                ? 3
                : 15;
        UserRelationApi.getInstance().getVisitorList(
                pageIndex,
                pageSize
        ).subscribe(new VisitorCallback(this, loadMore));
    }

    /**
     * Process VisitorListBean.
     *
     * @param loadMore whether this page was loaded as "load more"
     * @param data     VisitorListBean
     */
    public final void onVisitorListLoaded(boolean loadMore, VisitorListBean data) {
        // A load-more page is appended as-is and only ends the load-more spinner, whatever the
        // user's VIP state.
        if (loadMore) {
            visitorAdapter.addData(data.getList());
            mRefresh.finishLoadMore();
        } else {
            // A refresh that returns a null or empty list shows the empty view and leaves the list
            // and preview visibility unchanged.
            if (data.getList() == null || data.getList().size() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.INVISIBLE);
                // Users with vip > 0 get the full list; all others get the avatar preview instead.
                if (userInfo.getVip() > 0) {
                    visitorAdapter.resetData(data.getList());
                    mRefresh.setVisibility(View.VISIBLE);
                    mLayoutNoVip.setVisibility(View.INVISIBLE);
                } else {
                    showNoVipVisitors(data);
                }
            }

            // 刷新完毕
            mRefresh.finishRefresh();
        }

        // The title shows the server's total count, not the number of items loaded.
        setTitleCount(data.getTotalCount());

        // Any page with fewer than 15 items, or a null list, turns off further loading. For
        // example, a VIP page of 9 items stops load-more.
        if (data.getList() == null || data.getList()
                .size() < 15) {
            mRefresh.setNoMoreData(true);
        }
    }

    /**
     * Hides the list and empty view and shows the preview layout. All three avatars start GONE so
     * slots left over from an earlier result don't linger.
     */
    public final void showNoVipVisitors(VisitorListBean data) {
        List<VisitorListBean.VisitorBean> visitors = data.getList();
        mRefresh.setVisibility(View.INVISIBLE);
        mEmptyView.setVisibility(View.INVISIBLE);
        mLayoutNoVip.setVisibility(View.VISIBLE);
        mIvVisitor1.setVisibility(View.GONE);
        mIvVisitor2.setVisibility(View.GONE);
        mIvVisitor3.setVisibility(View.GONE);
        // Stops at visitorHeadViews.length. For example, 2 visitors fill two avatars and the third
        // stays GONE.
        for (int i = 0; i < visitors.size(); i++) {
            if (i == visitorHeadViews.length) {
                break;
            }
            VisitorListBean.VisitorBean visitor = visitors.get(i);
            visitorHeadViews[i].setHeadQuietly(visitor.getUserData()
                    .getHead(), "");
            visitorHeadViews[i].setVisibility(View.VISIBLE);
        }

        mTvCountAll.setText(String.format(getString(R.string.vistor_tips_1), data.getTotalCount()));
        mTvCountSex.setText(
                String.format(getString(R.string.vistor_tips_2),
                        data.getSexCount(),
                        userInfo.isWoman() ? getString(R.string.boys) : getString(R.string.girl)
                )
        );
        // When the sex count is 0 the line is INVISIBLE, so it is hidden but still takes up space.
        mTvCountSex.setVisibility(data.getSexCount() != 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public final void registerEventListener() {
        disposables.add(RxEventBus.getInstance()
                .getEvents(Event.class)
                .subscribe(event -> {
                    // An exception while handling an event, such as a failed cast or bad JSON, is
                    // printed and swallowed. It therefore does not reach the subscriber and end
                    // the event subscription.
                    try {
                        switch (event.getType()) {
                            case "EVENT_TYPE_NIM_CUSTOM_NOTICE_MSG":
                                EventCustomActionBean customNoticeBean = (EventCustomActionBean) event.getData();
                                // action 5 carries the updated VIP state
                                if (5 == customNoticeBean.getAction()) {
                                    String json = customNoticeBean.getJson();
                                    BasicUserInfoBean userInfoBean = App
                                            .getGson()
                                            .fromJson(json, BasicUserInfoBean.class);
                                    // Only the VIP level and expiry are copied onto the held
                                    // userInfo. It is then saved back and page 1 is reloaded under
                                    // the new VIP state.
                                    userInfo.setVip(userInfoBean.getVip());
                                    userInfo.setVipExpireAt(userInfoBean.getVipExpireAt());
                                    UserDataManager.getInstance().saveUserInfo(userInfo);
                                    initData();
                                }
                                break;
                            case "EVENT_TYPE_UPDATE_USER_INFO":
                                // The cached user is re-read first so the page size and layout
                                // choice use its current VIP state.
                                loadUserInfo();
                                initData();
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    public final void loadUserInfo() {
        userInfo = UserDataManager.getInstance()
                .getUserInfo();
    }

    /**
     * Must run after loadUserInfo. The adapter's flag, userInfo.getVip() >= 99, is fixed when the
     * adapter is created.
     */
    public final void initViews20() {
        visitorHeadViews = new VipHeadView[]{
                mIvVisitor1,
                mIvVisitor2,
                mIvVisitor3
        };
        mRefresh.setOnRefreshListener(new VisitorRefreshListener(this));
        visitorAdapter = new RvUserInfoVisitorAdapter(context, userInfo.getVip() >= 99);
        // Tapping a visitor opens their profile, passing the visitor's user id.
        visitorAdapter.setOnItemClickListener((item, position) -> ARouter.getInstance()
                .build("/user/info")
                .withString("ACTION_KEY_USER_ID", item.getUserData()
                        .get_id())
                .navigation());
        layoutManager = new LinearLayoutManager(context);
        mRvVisitor.setLayoutManager(layoutManager);
        mRvVisitor.addOnScrollListener(new VisitorScrollListener(this));
        mRvVisitor.setAdapter(visitorAdapter);
    }

    public final void initData() {
        loadVisitors(false);
    }

    /**
     * The order matters: initViews20 and loadVisitors both read userInfo, and the views must exist
     * before the first page arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_visitor);
        setTitleCount(0);
        StatusBarUtils.setStatusBarOffset(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);
        loadUserInfo();
        initViews20();
        registerEventListener();
        initData();
    }

    /**
     * Opens the VIP home route and takes no view argument.
     */
    public void onViewClicked() {
        ARouter.getInstance()
                .build("/user/vip/home")
                .navigation();
    }

    // Accessors used by the list callbacks.
    public static void loadVisitorsOf(UserInfoVisitorActivity activity, boolean loadMore) {
        activity.loadVisitors(loadMore);
    }

    public static int getVisitorCount(UserInfoVisitorActivity activity) {
        return activity.visitorCount;
    }

    /**
     * Returns the value before the decrement. For example, pageIndex 3 returns 3 and leaves the
     * field at 2.
     */
    public static int decrementPageIndex(UserInfoVisitorActivity activity) {
        return activity.pageIndex--;
    }

    public static LinearLayoutManager getLayoutManager(UserInfoVisitorActivity activity) {
        return activity.layoutManager;
    }

    /**
     * Returns the value passed in, so the call can be used as an expression.
     */
    public static int setPageIndex(UserInfoVisitorActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    /**
     * Also returns the value passed in, so the call can be used as an expression.
     */
    public static int setVisitorCount(UserInfoVisitorActivity activity, int visitorCount) {
        activity.visitorCount = visitorCount;
        return visitorCount;
    }

    /**
     * Lets the callback hand a loaded page to onVisitorListLoaded.
     */
    public static void deliverVisitorList(UserInfoVisitorActivity activity, boolean loadMore, VisitorListBean data) {
        activity.onVisitorListLoaded(loadMore, data);
    }
}
