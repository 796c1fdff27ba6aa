/*
 * Bottom dialog for choosing a user to hand room ownership to. It pages through online users 20 at
 * a time from RoomRepository, drops developers and excluded ids from each page, and appends what
 * is left to the list. The empty view, the refresh state and the no-more-data flag are updated
 * after every page. Picking a user dismisses the dialog and passes that user to selectCallback.
 * page and excludedIds are shared between the setters, initData and loadPage.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ResultCallback;
import app.room.dialog.listener.RoomSwitchMasterCallback;
import app.room.socket.RoomRepository;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomSwitchMasterAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 转让房主dialog
 */
public class RoomSwitchMasterDialog extends BaseDialog {
    public RvRoomSwitchMasterAdapter adapter;
    public ResultCallback<RoomUserInfoBean> selectCallback;
    /**
     * This list is the dialog's own copy; setExcludedIds replaces its contents instead of keeping
     * the caller's list.
     */
    public List<String> excludedIds;
    /**
     * Number of the last page requested; 0 means nothing is loaded, so the next loadPage asks for
     * page 1.
     */
    public int page;

    public RecyclerView mRvUsers;
    public SmartRefreshLayout mRefresh;
    public EmptyView mEmptyView;

    public RoomSwitchMasterDialog(Context context) {
        super(context);

        excludedIds = new ArrayList<>();
    }

    @Override
    public void initViews() {
        mRefresh.setOnMultiPurposeListener(new RoomSwitchMasterCallback(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvUsers.setLayoutManager(layoutManager);
        adapter = new RvRoomSwitchMasterAdapter(context);
        // The dialog is dismissed before the callback runs, and it still closes when no callback
        // is set.
        adapter.setOnSwitchListener(item -> {
            dismiss();
            if (selectCallback != null) {
                selectCallback.onResult(item);
            }
        });
        mRvUsers.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Resetting the page, the list and the no-more-data flag together makes a reload start
        // again from page 1.
        page = 0;
        adapter.clearData();
        mRefresh.setNoMoreData(false);
        loadPage();
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Two thirds of the screen height, multiplied before dividing; a 1920-pixel screen gives
        // 3840 / 3 = 1280.
        layoutParams.height = DisplayUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_switch_master;
    }

    public RoomSwitchMasterDialog setSelectCallback(ResultCallback<RoomUserInfoBean> selectCallback) {
        this.selectCallback = selectCallback;
        return this;
    }

    /**
     * Clears the shown list and resets paging but does not load anything; a later initData or
     * loadPage requests page 1 with the new exclusions.
     */
    public RoomSwitchMasterDialog setExcludedIds(List<String> excludedIds) {
        this.excludedIds.clear();
        if (excludedIds != null) {
            this.excludedIds.addAll(excludedIds);
        }
        if (adapter != null) {
            adapter.clearData();
        }
        page = 0;
        return this;
    }

    public final void loadPage() {
        page++;
        // Captured so the end-of-list check uses the page this response answers, even if page
        // changes before it arrives.
        final int requestedPage = page;
        RoomRepository.getInstance().requestOnlineUsers(page, 20, bean -> {
            List<RoomUserInfoBean> temp = bean.getList();
            List<RoomUserInfoBean> items = new ArrayList<>();
            // 过滤开发者和被排除的用户
            for (RoomUserInfoBean infoBean : temp) {
                if (!infoBean.isDeveloper() && !excludedIds.contains(infoBean.get_id())) {
                    items.add(infoBean);
                }
            }
            runInBackground(() -> {
                adapter.addData(adapter.getData().size(), items);
                if (adapter.getData().size() != 0) {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mRvUsers.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRvUsers.setVisibility(View.INVISIBLE);
                }
                mRefresh.finishLoadMore();
                mRefresh.finishRefresh();
                // Paging follows the server's total, not the number of rows kept after filtering.
                // With a total of 45, pages 1 and 2 give 20 and 40, and page 3 gives 60 >= 45,
                // which ends loading.
                if (requestedPage * 20 >= bean.getTotalCount()) {
                    mRefresh.setNoMoreData(true);
                }
            });
        });
    }
}
