/*
 * Shows the user's blacklist as a paged list with pull-to-refresh, plus an edit mode toggled from
 * the title bar. loadPage either restarts at page 1 or moves pageIndex forward, then requests 20
 * entries and hands the result to BlackListPageSubscriber along with the loadMore flag. The
 * refresh layout's listener triggers further loads through accessLoadPage. The static accessors
 * let the listener classes reach the adapter and change pageIndex.
 */
package com.renverio.renverio.module.setting.ui;

import app.setting.listener.BlackListPageSubscriber;
import app.setting.listener.BlackListStateListener;
import app.client.core.repository.user.remote.UserRelationApi;
import com.app.core.util.StatusBarUtils;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.setting.adapter.RvSettingBlackAdapter;
import com.renverio.renverio.widget.EmptyView;

@Route(path = "/setting/black")
public class SettingBlackListActivity extends BaseActivity {

    public RecyclerView mRvBlack;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvSettingBlackAdapter adapter;

    /**
     * Number of the last requested page, starting at 1.
     */
    public int pageIndex;

    // Accessors used by the listener classes of this screen.
    public static void accessLoadPage(SettingBlackListActivity activity, boolean loadMore) {
        activity.loadPage(loadMore);
    }

    public static RvSettingBlackAdapter accessAdapter(SettingBlackListActivity activity) {
        return activity.adapter;
    }

    /**
     * The index changes before the request is made. Example: the first load sets 1, load-more
     * moves it to 2 and requests page 2, and a refresh resets it to 1.
     */
    public final void loadPage(boolean loadMore) {
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        UserRelationApi.getInstance()
                .getBlackList(pageIndex, 20)
                .subscribe(new BlackListPageSubscriber(this, loadMore));
    }

    public final void initRecycler() {
        mRefresh.setOnMultiPurposeListener(new BlackListStateListener(this));
        adapter = new RvSettingBlackAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRvBlack.setLayoutManager(linearLayoutManager);
        mRvBlack.setAdapter(adapter);
    }

    public final void initData() {
        loadPage(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_black_list);
        setTitleBarBackground(R.color.color_f8);
        StatusBarUtils.setStatusBarColor(this, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        setTitleAndRightText(getString(R.string.blacklist_title), getString(R.string.edit), view -> {
            // The current mode is read before it is flipped. Leaving edit mode shows "edit", and
            // entering it shows "finish".
            boolean isEditMode = adapter.isEditMode();
            adapter.setEditMode(!isEditMode);
            showTitleRightText(getString(isEditMode ? R.string.edit : R.string.finish));
        });
        // initRecycler creates the adapter before the first load is requested.
        initRecycler();
        initData();
    }

    @Override
    public void onDestroy() {
        // The adapter is null if the activity is destroyed before initRecycler ran.
        if (adapter != null) {
            adapter.disposeRequests();
        }
        super.onDestroy();
    }

    /**
     * Stores the given page number and returns it unchanged.
     */
    public static int accessSetPageIndex(SettingBlackListActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    // Returns the current page index, then steps it back by one.
    public static int accessDecrementPageIndex(SettingBlackListActivity activity) {
        // Example: with pageIndex 3 this returns 3 and leaves 2, so the next load-more requests
        // page 3 again.
        return activity.pageIndex--;
    }
}
