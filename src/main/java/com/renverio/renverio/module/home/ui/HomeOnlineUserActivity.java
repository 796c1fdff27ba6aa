/*
 * Shows a paged list of online users with pull-to-refresh and load-more, and opens a user's
 * profile on tap. onCreate inflates the layout, wires the refresh listener and adapter in
 * initList, then fetches page 1; later fetches go through requestUsers or loadUsers. The page
 * field is shared across calls: a refresh resets it to 1, load-more advances it, and each response
 * either replaces or appends the adapter's items and ends the matching refresh or load-more
 * animation.
 */
package com.renverio.renverio.module.home.ui;

import app.home.listener.OnlineUserListener;
import app.repository.transform.UserRepository;
import com.app.core.util.StatusBarUtils;
import app.common.util.ViewAnimUtils;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.chat.adapter.RvMainOnlineUsersAdapter;
import com.renverio.renverio.widget.EmptyView;

@Route(path = "/home/online")
public class HomeOnlineUserActivity extends BaseActivity {

    public RecyclerView mRvItems;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;

    public RvMainOnlineUsersAdapter adapter;
    /**
     * Number of the last page requested, starting at 1; loadUsers changes it before the request
     * and rolls it back on failure.
     */
    public int page;

    /**
     * Static entry point that lets code holding the activity trigger a refresh or a load-more
     * through loadUsers.
     */
    public static void requestUsers(HomeOnlineUserActivity activity, boolean isLoadMore) {
        activity.loadUsers(isLoadMore);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_common_list);
        setTitle(getString(R.string.online_title));
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightStatusBar(this, true);
        // initList runs before initData so the adapter exists by the time the first response is
        // handled.
        initList();
        initData();
    }

    public final void initData() {
        loadUsers(false);
    }

    public final void initList() {
        mRefresh.setOnMultiPurposeListener(new OnlineUserListener(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvMainOnlineUsersAdapter(context);
        // Tapping a row opens the user info screen, passing that user's id as ACTION_KEY_USER_ID.
        adapter.setOnItemClickListener((data, position) -> {
            app.lib.router.core.launcher.Router
                    .getInstance()
                    .build("/user/info")
                    .withString("ACTION_KEY_USER_ID", data.get_id())
                    .navigation(this, 0);
        });
        mRvItems.setAdapter(adapter);
    }

    public final void loadUsers(boolean isLoadMore) {
        if (isLoadMore) {
            // Example: with page 2 shown, load-more requests page 3; a failure puts it back to 2,
            // so the next attempt asks for page 3 again.
            page++;
        } else {
            page = 1;
        }
        disposables.add(UserRepository.getInstance().getOnlineUsers("", page, 20)
                .subscribe(onlineUserListBean -> {
                    if (isLoadMore) {
                        adapter.addData(onlineUserListBean.getUsers());
                        mRefresh.finishLoadMore();
                    } else {
                        // Only a refresh swaps between the empty view and the list; load-more
                        // appends even an empty result without changing visibility.
                        if (onlineUserListBean.getUsers() == null || onlineUserListBean.getUsers().size() == 0) {
                            mRvItems.setVisibility(View.INVISIBLE);
                            ViewAnimUtils.fadeIn(mEmptyView);
                        } else {
                            mEmptyView.setVisibility(View.INVISIBLE);
                            ViewAnimUtils.fadeIn(mRvItems);
                            adapter.resetData(onlineUserListBean.getUsers());
                        }
                        mRefresh.finishRefresh();
                    }
                    // This 20 must match the page size requested above; a null or shorter page
                    // calls setNoMoreData(true).
                    if (onlineUserListBean.getUsers() == null || onlineUserListBean.getUsers().size() < 20) {
                        mRefresh.setNoMoreData(true);
                    }
                }, throwable -> {
                    if (isLoadMore) {
                        page--;
                        mRefresh.finishLoadMore();
                    } else {
                        // A failed refresh keeps page at 1, so the next load-more asks for page 2.
                        page = 1;
                        mRefresh.finishRefresh();
                    }
                    handleError(throwable);
                }));
    }
}
