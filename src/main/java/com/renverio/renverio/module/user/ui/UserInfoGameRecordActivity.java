/*
 * Shows a paged list of recent game records for the user whose id arrives in the EXTRA_USER_ID
 * extra. Refresh and load-more are driven by a GameRecordCallback on the refresh layout.
 * loadRecords owns the page counter: it moves the counter before each request and restores it on
 * failure. The success handler replaces or appends rows, switches between the empty view and the
 * list, and sets the no-more-data flag. Each response's user dictionary is handed to the adapter,
 * which is also told the current user id.
 */
package com.renverio.renverio.module.user.ui;

import app.user.callback.GameRecordCallback;
import app.client.core.repository.user.remote.UserRelationApi;
import com.app.core.util.StatusBarUtils;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.module.user.adapter.RvUserInfoGameRecordAdapter;
import com.renverio.renverio.widget.EmptyView;

@Route(path = "/user/info/user_record")
public class UserInfoGameRecordActivity extends BaseActivity {
    public RecyclerView mRvItems;

    public SmartRefreshLayout mRefresh;

    public EmptyView mEmptyView;

    public String userId;

    public RvUserInfoGameRecordAdapter adapter;

    /**
     * A 1-based page counter. It is 0 before the first load and is set to 1 by every refresh.
     */
    public int page;
    /**
     * The page size sent with each request. It is also the cutoff for the returned-page-size check
     * after each response.
     */
    public final int pageSize = 20;

    // Accessor used by the refresh listener
    public static void callLoadRecords(UserInfoGameRecordActivity activity, boolean loadMore) {
        activity.loadRecords(loadMore);
    }

    /**
     * setCurrentUid reads userId, so this method must run after onCreate has read and checked the
     * extra.
     */
    public final void initRecyclerView() {
        mRefresh.setOnMultiPurposeListener(new GameRecordCallback(this));
        mRvItems.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvUserInfoGameRecordAdapter(context);
        adapter.setCurrentUid(userId);
        mRvItems.setAdapter(adapter);
    }

    public final void loadRecords(boolean loadMore) {
        if (loadMore) {
            page += 1;
        } else {
            page = 1;
        }

        // The subscription is held in disposables. With pageSize 20, a page of 13 rows turns
        // load-more off, while a full page of 20 leaves it on.
        disposables.add(UserRelationApi.getInstance().getUserGameLogs(userId, page, pageSize)
                .subscribe(bean -> {
                    // The user dictionary is set on every response, for both refresh and
                    // load-more, before rows are added or replaced.
                    adapter.setUserInfoMap(bean.getUserDict());
                    if (loadMore) {
                        // Load-more appends without an emptiness check. An empty page only ends
                        // further loading through the no-more-data check below.
                        adapter.addData(bean.getList());
                        mRefresh.finishLoadMore();
                    } else {
                        // On refresh, a null or empty list fades in the empty view and hides the
                        // list with INVISIBLE. resetData is not called in that branch.
                        if (bean.getList() == null || bean.getList().size() == 0) {
                            ViewAnimUtils.fadeIn(mEmptyView);
                            mRvItems.setVisibility(View.INVISIBLE);
                        } else {
                            adapter.resetData(bean.getList());
                            mEmptyView.setVisibility(View.INVISIBLE);
                            ViewAnimUtils.fadeIn(mRvItems);
                        }

                        mRefresh.finishRefresh();
                    }

                    // This compares this page's size. A page shorter than pageSize means there is
                    // nothing more to load.
                    mRefresh.setNoMoreData(bean.getList() == null || bean.getList().size() < pageSize);
                }, e -> {
                    // On failure, load-more undoes its increment (for example 3 goes back to 2),
                    // so a retry asks for the same page. A refresh sets the page back to 1. Both
                    // branches end the matching refresh-layout animation.
                    handleError(e);
                    if (loadMore) {
                        page -= 1;
                        mRefresh.finishLoadMore();
                    } else {
                        page = 1;
                        mRefresh.finishRefresh();
                    }
                }));
    }

    public final void initData() {
        loadRecords(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_info_game_record);
        // Binds this activity's views, which initRecyclerView uses.
        ButterKnife.bind(this);

        setTitle(DisplayUtils.getAppString(R.string.layout_user_info_data_footer_recent_record));

        StatusBarUtils.setStatusBarColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, true);

        // An empty or missing id shows a toast, finishes the activity and returns before any list
        // wiring or request.
        userId = getIntent().getStringExtra("EXTRA_USER_ID");
        if (TextUtils.isEmpty(userId)) {
            showToast("用户不存在");
            finish();
            return;
        }

        initRecyclerView();
        initData();
    }
}
