/*
 * Shows a paged list of the followers of the user whose id arrives in the "userId" intent extra,
 * with pull-to-refresh and load-more. onCreate checks that id, wires the RecyclerView and refresh
 * layout, then requests page 1 through loadFans. Responses, refresh gestures and scrolling go to
 * separate listener and callback objects that are given this activity. Those objects reach its
 * page, totalCount, adapter and layoutManager through the static accessors below, so page and
 * totalCount are state shared with them. Follow taps and row taps arrive from the adapter.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.FansLoadCallback;
import app.user.callback.FansRefreshListener;
import app.user.callback.FansScrollListener;
import app.client.core.repository.user.remote.UserRelationApi;
import com.app.core.util.StatusBarUtils;
import app.lib.router.core.launcher.Router;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvUserInfoFansAdapter;

@Route(path = "/user/fans")
public class UserInfoFansActivity extends BaseActivity {
    public LinearLayout mEmptyView;
    public RecyclerView mRvFans;
    public SmartRefreshLayout mRefresh;

    public String userId;
    /**
     * Page number of the latest request. It is 0 until the first load, set to 1 on refresh, and
     * raised by one before each load-more request.
     */
    public int page;
    public RvUserInfoFansAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Changed only through setTotalCount and read through getTotalCount. This class itself only
     * shows it in the title via updateTitleCount.
     */
    public int totalCount;

    // Accessors used by the refresh, scroll and load listeners
    public static void callLoadFans(UserInfoFansActivity activity, boolean loadMore) {
        activity.loadFans(loadMore);
    }

    public static int getTotalCount(UserInfoFansActivity activity) {
        return activity.totalCount;
    }

    public static RvUserInfoFansAdapter getAdapter(UserInfoFansActivity activity) {
        return activity.adapter;
    }

    /**
     * This is a post-decrement, so it returns the page number before lowering it. For example,
     * page 3 returns 3 and leaves page at 2.
     */
    public static int decrementPage(UserInfoFansActivity activity) {
        return activity.page--;
    }

    /**
     * The count is appended in parentheses to the title string, so a total of 42 gives the title
     * text followed by "(42)". onCreate first shows "(0)" before any data arrives.
     */
    public final void updateTitleCount(int total) {
        String title = getString(R.string.title_user_info_fans) + "(" + total + ")";
        setTitle(title);
    }

    /**
     * A refresh restarts at page 1. A load-more asks for the next page, for example 2 becomes 3,
     * and every request asks for 30 items. The response goes to a FansLoadCallback that also
     * receives loadMore, so it can tell appending from replacing.
     */
    public final void loadFans(boolean loadMore) {
        if (loadMore) {
            page += 1;
        } else {
            page = 1;
        }

        UserRelationApi.getInstance().getFansList(userId, page, 30)
                .subscribe(new FansLoadCallback(this, loadMore));
    }


    public final void initRecyclerView() {
        mRefresh.setOnMultiPurposeListener(new FansRefreshListener(this));

        adapter = new RvUserInfoFansAdapter(context);
        // When a row's follow action fires, the follow status for that row's user is requested. On
        // success it shows the "followed" toast, marks the bean as mutual and redraws only that
        // item. The subscription is held in disposables.
        adapter.setFollowListener(bean ->
                disposables.add(UserRelationApi.getInstance().getFollowStatus(bean.getUserData().get_id())
                        .subscribe(data -> {
                            showToastRes(R.string.followed);
                            bean.setEachOther(true);
                            adapter.updateItem(bean);
                        })));
        // Opens the "/user/info" route, passing the tapped row's user id under the key
        // ACTION_KEY_USER_ID.
        adapter.setOnItemClickListener((bean, position) ->
                Router.getInstance().build("/user/info")
                        .withString("ACTION_KEY_USER_ID", bean.getUserData().get_id()).navigation());
        layoutManager = new LinearLayoutManager(context);
        mRvFans.setLayoutManager(layoutManager);
        // The scroll listener receives this activity and can read layoutManager through
        // getLayoutManager, so layoutManager is set on the line above before this listener is
        // attached.
        mRvFans.addOnScrollListener(new FansScrollListener(this));
        mRvFans.setAdapter(adapter);
    }

    /**
     * If the extra is missing or empty, this shows a toast and finishes the activity. userId stays
     * empty, which lets onCreate detect the failure.
     */
    public final void initUserId() {
        userId = getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(userId)) {
            showToast("用户Id为空");
            finish();
        }
    }

    public final void initData() {
        loadFans(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_info_fans);

        updateTitleCount(0);

        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        // finish() does not end onCreate. The emptiness check below returns early so the list is
        // not wired and no request is sent with an empty id.
        initUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        initRecyclerView();
        initData();
    }

    public static LinearLayoutManager getLayoutManager(UserInfoFansActivity activity) {
        return activity.layoutManager;
    }

    /**
     * Returns the value it was given, not the previous page.
     */
    public static int setPage(UserInfoFansActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static void callUpdateTitleCount(UserInfoFansActivity activity, int total) {
        activity.updateTitleCount(total);
    }

    public static int setTotalCount(UserInfoFansActivity activity, int totalCount) {
        activity.totalCount = totalCount;
        return totalCount;
    }
}
