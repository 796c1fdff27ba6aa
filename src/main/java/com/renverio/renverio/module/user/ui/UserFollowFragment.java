/*
 * Shows a paged list of follow entries in a pull-to-refresh RecyclerView, loading 20 entries per
 * page from UserRepository. loadFollows either resets page to 1 or advances it, then hands the
 * request's result to a UserFollowRequestCallback built with this fragment and the load flag. The
 * static helpers read or write page, total, adapter, layoutManager and disposables on a given
 * fragment, so code outside the class can drive paging state. followType, read from the "type"
 * argument in onViewCreated, picks both the request and the adapter's menu mode, so it must be set
 * before initViews and before any load.
 */
package com.renverio.renverio.module.user.ui;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ui.base.LazyFragment;
import app.common.manager.UserDataManager;
import app.repository.transform.UserRepository;
import app.user.callback.UserFollowLoadListener;
import app.user.callback.UserFollowRequestCallback;
import app.user.callback.UserFollowScrollListener;
import app.user.callback.UserFollowScrolledListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.FollowListBean;
import com.renverio.renverio.module.user.adapter.RvUserInfoFollowAdapter;

public class UserFollowFragment extends LazyFragment {

    public LinearLayout mEmptyView;
    public RecyclerView mRvFollow;
    public SmartRefreshLayout mRefresh;

    /**
     * Current page number: 1 after a refresh, incremented for each load-more.
     */
    public int page;
    public int total;
    public int followType;

    public RvUserInfoFollowAdapter adapter;
    public LinearLayoutManager layoutManager;

    public static void requestLoad(UserFollowFragment fragment, boolean load) {
        fragment.loadFollows(load);
    }

    public static int getTotal(UserFollowFragment fragment) {
        return fragment.total;
    }

    public static CompositeDisposable getDisposables(UserFollowFragment fragment) {
        return fragment.disposables;
    }

    /**
     * Post-decrement returns the old value, so with page 3 this returns 3 and leaves page at 2.
     */
    public static int decrementPage(UserFollowFragment fragment) {
        return fragment.page--;
    }

    public static RvUserInfoFollowAdapter getAdapter(UserFollowFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Stores type under "type", which onViewCreated reads back into followType.
     */
    public static UserFollowFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);

        UserFollowFragment fragment = new UserFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * load true asks for the next page and false restarts from page 1; after pages 1 and 2 have
     * loaded, load=true requests page 3.
     */
    public final void loadFollows(boolean load) {
        if (load) {
            page++;
        } else {
            page = 1;
        }
        requestFollows(page).subscribe(new UserFollowRequestCallback(this, load));
    }

    public final Observable<FollowListBean> requestFollows(int page) {
        // Type 0 lists follows by the logged-in user's id from UserDataManager; any other type
        // calls getFollowList with only the page and the size.
        if (followType == 0) {
            return UserRepository.getInstance().getFollowListPage(UserDataManager.getInstance().getUserInfo().get_id(), page, 20);
        } else {
            return UserRepository.getInstance().getFollowList(page, 20);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_user_follow);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, as doLoad also does.
        this.loadFollows(false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        this.followType = this.getArguments().getInt("type");
        this.initViews();
    }

    @Override
    public void doLoad() {
        this.loadFollows(false);
    }

    public final void initViews() {
        this.mRefresh.setOnMultiPurposeListener(new UserFollowLoadListener(this));
        // Menu mode is on only for followType 1, which is why followType must be read before
        // initViews runs.
        this.adapter = new RvUserInfoFollowAdapter(this.activity).setMenuMode(this.followType == 1);
        // Tapping an item opens the "/user/info" route with that entry's user id.
        this.adapter.setOnItemClickListener((data, pos) -> ARouter.getInstance()
                .build("/user/info")
                .withString("ACTION_KEY_USER_ID", data.getUserData().get_id())
                .navigation());

        this.layoutManager = new LinearLayoutManager(this.activity);
        this.mRvFollow.setLayoutManager(this.layoutManager);
        this.mRvFollow.addOnScrollListener(new UserFollowScrollListener(this));
        this.mRvFollow.addOnScrollListener(new UserFollowScrolledListener(this));
        this.mRvFollow.setAdapter(this.adapter);
    }

    public static LinearLayoutManager getLayoutManager(UserFollowFragment fragment) {
        return fragment.layoutManager;
    }

    public static int setPage(UserFollowFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static int setTotal(UserFollowFragment fragment, int total) {
        fragment.total = total;
        return total;
    }
}
