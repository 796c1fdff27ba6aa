/*
 * Shows the room's online users in a bottom sheet two thirds of the screen tall and reports a
 * tapped user through selectListener. Callers set excludes, mic-select mode and a sex filter
 * through the chained setters. initViews builds the list, then initData clears it and calls
 * loadUsers. Each loadUsers call advances pageIndex, fetches 20 users for that page, filters them,
 * merges them with the rows already shown and re-sorts the whole list by join time. The refresh
 * layout's listener and the static helpers give outside code access to pageIndex, the adapter and
 * loading.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ResultCallback;
import app.common.manager.UserDataManager;
import app.room.socket.RoomRepository;
import app.room.dialog.listener.RoomUserOnlineCallback;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.base.BaseRvAdapter;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.module.room.adapter.RvRoomUserOnlineAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 房间在线用户弹窗
 */
public class RoomUserOnlineDialog extends BaseDialog {

    public TextView mTvTitle;
    public RecyclerView mRvUsers;
    public EmptyView mEmptyView;
    public SmartRefreshLayout mRefresh;
    /**
     * Last page requested. loadUsers increments it before each request, so 0 means the next
     * request asks for page 1.
     */
    public int pageIndex;
    public RvRoomUserOnlineAdapter adapter;
    public ResultCallback<RoomUserInfoBean> selectListener;
    public String title;
    /**
     * The dialog's own list of ids to hide; setTitleAndExcludes refills it instead of keeping the
     * caller's list.
     */
    public List<String> excludedIds = new ArrayList<>();
    /**
     * When true, users still banned from seats are dropped and sexFilter applies; otherwise only
     * developer and excluded users are dropped.
     */
    public boolean micSelectMode;
    public String sexFilter;

    public RoomUserOnlineDialog(Context context) {
        super(context);
    }

    /**
     * Writes pageIndex and returns the same value, e.g. setPageIndex(d, 0) makes the next
     * loadUsers fetch page 1.
     */
    public static int setPageIndex(RoomUserOnlineDialog dialog, int pageIndex) {
        dialog.pageIndex = pageIndex;
        return pageIndex;
    }

    /**
     * loadUsers increments pageIndex first, so each call fetches the page after the last one.
     */
    public static void loadNextPage(RoomUserOnlineDialog dialog) {
        dialog.loadUsers();
    }

    public static RvRoomUserOnlineAdapter getAdapter(RoomUserOnlineDialog dialog) {
        return dialog.adapter;
    }

    @Override
    public void initViews() {
        // The listener is given this dialog so refresh and load-more gestures can drive loading
        // through it.
        mRefresh.setOnMultiPurposeListener(new RoomUserOnlineCallback(this));
        mRvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RvRoomUserOnlineAdapter(context);
        adapter.setOnItemClickListener((data, id) -> {
            if (selectListener != null) selectListener.onResult(data);
        });
        mRvUsers.setAdapter(adapter);
        // The tip is chosen from micSelectMode as it stands when this runs, so setMicMode must be
        // called earlier to affect it.
        mEmptyView.setTextEmptyTips(micSelectMode ? "暂无可抱麦的人" : "暂无在线的人");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_user_online;
    }

    @Override
    public void initData() {
        if (micSelectMode) {
            mTvTitle.setText("请选择抱麦用户");
        }
        // pageIndex is not reset here; only setTitleAndExcludes sets it back to 0.
        adapter.clearData();
        loadUsers();
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen height in integer pixels, e.g. 1920 * 2 / 3 = 1280.
        params.height = DisplayUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    public void setSelectListener(ResultCallback<RoomUserInfoBean> selectListener) {
        this.selectListener = selectListener;
    }

    public RoomUserOnlineDialog setTitleAndExcludes(String title, List<String> excludedIds) {
        this.title = title;
        this.excludedIds.clear();
        if (excludedIds != null)
            this.excludedIds.addAll(excludedIds);
        BaseRvAdapter baseAdapter = adapter;
        // The adapter is null until initViews runs, so this guard lets the method be called before
        // the dialog is built.
        if (baseAdapter != null) baseAdapter.clearData();
        pageIndex = 0;
        return this;
    }

    public RoomUserOnlineDialog setSexFilter(String sexFilter) {
        this.sexFilter = sexFilter;
        return this;
    }

    public RoomUserOnlineDialog setMicMode(boolean micMode) {
        this.micSelectMode = micMode;
        return this;
    }

    public final void loadUsers() {
        ++pageIndex;
        RoomRepository.getInstance().requestOnlineUsers(pageIndex, 20,
                value -> {
                    List<RoomUserInfoBean> beans = value.getList();
                    List<RoomUserInfoBean> list = new ArrayList<>();
                    // Server time in milliseconds; it is divided by 1000 below to match the
                    // seat-ban end time, which is compared in seconds.
                    long currentMs = UserDataManager.getInstance().getServerTime();
                    for (RoomUserInfoBean bean : beans) {
                        // Every returned user is cached, including those filtered out below.
                        RoomRepository.getInstance().cacheUserInfo(bean);
                        if (bean.isDeveloper() || excludedIds.contains(bean.get_id())) continue;
                        if (!micSelectMode) {
                            list.add(bean);
                        } else {
                            UserBanDataBean ban = bean.getBanData();
                            // Users still banned from taking a seat are skipped
                            if (ban != null && ban.getRoomSeatendTs() > currentMs / 1000) {
                                continue;
                            }
                            // With a filter set, only users whose sex equals it exactly are kept;
                            // an empty or null filter keeps everyone.
                            if (!TextUtils.isEmpty(sexFilter)) {
                                if (TextUtils.equals(bean.getSex(), sexFilter))
                                    list.add(bean);
                                continue;
                            }
                            list.add(bean);
                        }

                    }
                    // New rows are merged with those already shown, so each page adds to the list
                    // instead of replacing it.
                    list.addAll(adapter.getData());
                    Collections.sort(list, (o1, o2) -> {
                        // Descending join time: a user who joined at 300 sorts before one who
                        // joined at 200.
                        return Integer.compare(o2.getJoinTs(), o1.getJoinTs());
                    });
                    runInBackground(() -> {
                        adapter.resetData(list);
                        // The empty view and the list swap visibility so exactly one of them
                        // shows.
                        if (adapter.getData().size() != 0) {
                            mEmptyView.setVisibility(View.INVISIBLE);
                            mRvUsers.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mRvUsers.setVisibility(View.INVISIBLE);
                        }
                        // Both are ended so that either a pull-to-refresh or a load-more spinner
                        // stops once data arrives.
                        mRefresh.finishLoadMore();
                        mRefresh.finishRefresh();
                    });
                });
    }
}
