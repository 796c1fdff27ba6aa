/*
 * Shows the friend list with pull-to-refresh and paging, plus a friend count, and opens a user's
 * info page when a row is tapped. loadData keeps the page number and a running total: a fresh load
 * resets them to page 1 and 0, and a load-more advances the page. The fetched page goes to
 * FriendListCallback. The static accessors give that callback, the refresh listener and the scroll
 * listener access to the page, total, last position, adapter, layout manager and disposables. A
 * switch-account event reloads from the first page.
 */
package com.renverio.renverio.module.chat.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.base.LazyFragment;
import io.reactivex.disposables.CompositeDisposable;
import app.feature.main.manager.im.contact.RecentUserApi;
import app.chat.avchat.callback.FriendFragmentStateListener;
import app.chat.avchat.callback.FriendListScrollListener;
import app.chat.avchat.callback.FriendListCallback;
import app.common.util.EventBus;

import io.reactivex.functions.Predicate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.chat.adapter.RvChatFriendAdapter;

/**
 * 消息界面--好友
 */
public class ChatFriendFragment extends LazyFragment {

    public RecyclerView mRvFriend;
    public View mEmptyView;
    public TextView mTvFriendCount;
    public SmartRefreshLayout mRefresh;

    /**
     * Number of the last requested page, starting at 1; loadData changes it before each request.
     */
    public int mPage;
    public int mTotalCount;
    /**
     * Stored and read by other code only through setLastPosition and getLastPosition.
     */
    public int mLastPosition;
    public RvChatFriendAdapter mAdapter;
    public LinearLayoutManager mLayoutManager;

    public static ChatFriendFragment newInstance() {
        return new ChatFriendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_chat_friend);
    }

    @Override
    public void onRootViewReady() {
        // initView reads bound views, so it runs only once the root view is ready; BaseFragment's
        // onRootViewReady runs it.
        super.onRootViewReady();
    }

    @Override
    public void doLoad() {
        // The lazy first load always starts from page 1.
        loadData(false);
    }

    public final void initView() {

        // Starts the count label at 0.
        mTvFriendCount.setText(String.format(getString(R.string.friend_count), 0));

        mLayoutManager = new LinearLayoutManager(getContext());
        mRvFriend.setLayoutManager(mLayoutManager);
        mAdapter = new RvChatFriendAdapter(getContext());
        // Row taps open the tapped user's info page.
        mAdapter.setOnItemClickListener((data, position) -> openUserInfo(data));
        mRvFriend.setAdapter(mAdapter);

        // Both listeners receive the fragment itself, so they can call requestData and the static
        // accessors below.
        mRefresh.setOnMultiPurposeListener(new FriendFragmentStateListener(this));
        mRvFriend.addOnScrollListener(new FriendListScrollListener(this));

        //监听切换账号事件
        disposables.add(EventBus.getInstance()
                .toObservable(Event.class)
                .filter((Predicate<Event>) event -> TextUtils.equals(event.getType(), "EVENT_TYPE_SWITCH_ACCOUNT"))
                .subscribe(event -> loadData(false)));
    }

    public final void openUserInfo(BasicUserInfoBean data) {
        // Navigates by route path with the user's id as an extra; data must be non-null because
        // get_id is called on it.
        ARouter.getInstance().build("/user/info")
                .withString("ACTION_KEY_USER_ID", data.get_id())
                .navigation();
    }

    public final void loadData(boolean isLoadMore) {

        // A load-more keeps the running total, while a fresh load clears it to 0 and goes back to
        // page 1 before the request.
        if (isLoadMore) {
            mPage++;
        } else {
            mTotalCount = 0;
            mPage = 1;
        }

        // FriendListCallback is told whether this was a load-more; mPage has already changed by
        // the time the request is sent.
        RecentUserApi
                .getInstance()
                .fetchUserListDefault(mPage, 30)
                .subscribe(new FriendListCallback(this, isLoadMore));
    }

    public static void requestData(ChatFriendFragment fragment, boolean isLoadMore) {
        // Same as calling loadData, for code that holds only a fragment reference.
        fragment.loadData(isLoadMore);
    }

    public static int getTotalCount(ChatFriendFragment fragment) {
        return fragment.mTotalCount;
    }

    public static RvChatFriendAdapter getAdapter(ChatFriendFragment fragment) {
        return fragment.mAdapter;
    }

    public static CompositeDisposable getDisposables(ChatFriendFragment fragment) {
        return fragment.disposables;
    }

    // 返回减一前的页码
    public static int decrementPage(ChatFriendFragment fragment) {
        // With mPage at 3 this returns 3 and leaves mPage at 2.
        return fragment.mPage--;
    }

    public static LinearLayoutManager getLayoutManager(ChatFriendFragment fragment) {
        return fragment.mLayoutManager;
    }

    // 上次触发加载更多的位置
    public static int getLastPosition(ChatFriendFragment fragment) {
        return fragment.mLastPosition;
    }

    public static void setLastPosition(ChatFriendFragment fragment, int lastPosition) {
        fragment.mLastPosition = lastPosition;
    }

    public static int setTotalCount(ChatFriendFragment fragment, int totalCount) {
        // Returns the stored value, so a caller can set and use the total in one expression.
        fragment.mTotalCount = totalCount;
        return totalCount;
    }
}
