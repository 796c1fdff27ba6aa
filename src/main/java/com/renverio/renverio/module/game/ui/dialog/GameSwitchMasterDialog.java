/*
 * A bottom sheet, two-thirds of the screen tall, that pages through room users 20 at a time so one
 * can be picked. Picking a user dismisses the sheet and then passes that user to the callback. The
 * paging state is the page counter plus the adapter's rows. A refresh listener in another class
 * drives them through the static accessors. loadUsers increases page before it requests, so 0
 * means nothing has been loaded yet. Developer accounts and excluded ids are left out of each
 * page.
 */
package com.renverio.renverio.module.game.ui.dialog;

import app.callback.ResultCallback;
import app.game.room.api.GameRoomService;
import app.game.dialog.listeners.GameSwitchMasterRefreshListener;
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
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomSwitchMasterAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class GameSwitchMasterDialog extends BaseDialog {

    public RvRoomSwitchMasterAdapter adapter;
    public EmptyView mEmptyView;
    public RecyclerView mRvUsers;
    public SmartRefreshLayout mRefresh;

    public ResultCallback<RoomUserInfoBean> listener;
    public List<String> excludedIds = new ArrayList<>();
    /**
     * The number of the last page requested; 0 before the first load.
     */
    public int page;

    public GameSwitchMasterDialog(Context context) {
        super(context);
    }

    // Static accessors to the dialog's paging state
    public static int setPage(GameSwitchMasterDialog dialog, int page) {
        // Returns the value it stored, so a caller can set and use it in one expression.
        dialog.page = page;
        return page;
    }

    /**
     * Requests page + 1 and appends what comes back.
     */
    public static void loadNextPage(GameSwitchMasterDialog dialog) {
        dialog.loadUsers();
    }

    public static RvRoomSwitchMasterAdapter getAdapter(GameSwitchMasterDialog dialog) {
        return dialog.adapter;
    }

    /**
     * Replaces the exclusion list, and null just empties it. When views already exist, it also
     * drops the shown rows. It does not start a load.
     */
    public GameSwitchMasterDialog setExcludedIds(List<String> ids) {
        excludedIds.clear();
        if (ids != null) {
            excludedIds.addAll(ids);
        }
        if (null != adapter) {
            adapter.clearData();
        }
        page = 0;
        return this;
    }

    @Override
    public void initData() {
        // Resetting page, the rows and the no-more flag makes every opening start again from page
        // 1.
        page = 0;
        adapter.clearData();
        mRefresh.setNoMoreData(false);
        loadUsers();
    }

    @Override
    public void initViews() {
        mRefresh.setOnMultiPurposeListener(new GameSwitchMasterRefreshListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvUsers.setLayoutManager(layoutManager);

        adapter = new RvRoomSwitchMasterAdapter(context);
        // The dialog is dismissed before the callback runs, and a null callback only closes it.
        adapter.setOnSwitchListener(data -> {
            dismiss();
            if (listener != null) {
                listener.onResult(data);
            }
        });
        mRvUsers.setAdapter(adapter);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: a screen 1920 px tall gives 1920 * 2 / 3 = 1280 px.
        layoutParams.height = DisplayUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_switch_master;
    }

    public GameSwitchMasterDialog setListener(ResultCallback<RoomUserInfoBean> callback) {
        this.listener = callback;
        return this;
    }

    public final void loadUsers() {
        // Increasing page first means the first call after a reset requests page 1.
        page++;
        GameRoomService.getInstance().requestRoomUsers(page, 20, response -> {
            List<GameUserInfoBean> users = response.getList();
            List<RoomUserInfoBean> result = new ArrayList<>();
            // Filtering can leave a page with no rows even when more pages exist.
            for (RoomUserInfoBean item : users) {
                if (item.isDeveloper()) {
                    continue;
                }
                if (excludedIds.contains(item.get_id())) {
                    continue;
                }

                result.add(item);
            }

            runInBackground(() -> {
                // Each page is appended after the rows already shown.
                adapter.addData(adapter.getData().size(), result);
                // The empty view depends on the total shown rows, not just this page, so an empty
                // later page keeps earlier rows visible.
                if (adapter.getData().size() != 0) {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mRvUsers.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRvUsers.setVisibility(View.INVISIBLE);
                }
                mRefresh.finishLoadMore();
                mRefresh.finishRefresh();
                // Load-more is switched off once the pages requested so far cover the server's
                // total count.
                if (page * 20 >= response.getTotalCount()) {
                    // Example: with a total of 55, page 3 gives 60 >= 55 and stops. With a total
                    // of 0, the first page already stops.
                    mRefresh.setNoMoreData(true);
                }
            });
        });
    }
}
