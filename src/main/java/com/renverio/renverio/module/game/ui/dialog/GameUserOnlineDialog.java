/*
 * A bottom sheet, two-thirds of the screen tall, listing online room users 20 per request. Tapping
 * a user reports them through the callback without closing the sheet. micMode changes the title,
 * the empty-state text and the filtering: users with an active seat ban are dropped, and only
 * users whose sex equals sexFilter are kept. Each page is merged with the rows already shown,
 * re-sorted newest join first, and then swapped in as a whole. A refresh listener drives paging
 * through the static accessors.
 */
package com.renverio.renverio.module.game.ui.dialog;

import app.callback.ResultCallback;
import app.game.room.api.GameRoomService;
import app.game.dialog.listeners.GameUserOnlineRefreshListener;
import app.common.manager.UserDataManager;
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
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.game.GameUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomUserOnlineAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GameUserOnlineDialog extends BaseDialog {

    public TextView mTvTitle;
    public EmptyView mEmptyView;
    public RecyclerView mRvUsers;
    public SmartRefreshLayout mRefresh;

    public ResultCallback<RoomUserInfoBean> listener;
    public List<String> excludedIds = new ArrayList<>();
    public RvRoomUserOnlineAdapter adapter;
    public String sexFilter;
    public String filterValue;
    /**
     * The last page requested; setFilter resets it to 0.
     */
    public int page;
    /**
     * Read when views are set up and when data loads, so it must be set before the dialog shows.
     */
    public boolean micMode;

    public GameUserOnlineDialog(Context context) {
        super(context);
    }

    // Static accessors to the dialog's paging state
    public static int setPage(GameUserOnlineDialog dialog, int page) {
        // Returns the stored value so a caller can use it inline.
        dialog.page = page;
        return page;
    }

    public static void loadNextPage(GameUserOnlineDialog dialog) {
        // Requests page + 1 and merges the result into the rows already shown.
        dialog.loadUsers();
    }

    public static RvRoomUserOnlineAdapter getAdapter(GameUserOnlineDialog dialog) {
        return dialog.adapter;
    }

    @Override
    public void initData() {
        if (micMode) {
            mTvTitle.setText(R.string.please_select_a_user);
        }
        // Clearing first makes the merge in loadUsers start from an empty list. The page requested
        // is one past the current page value.
        adapter.clearData();
        loadUsers();
    }

    @Override
    public void initViews() {
        mRefresh.setOnMultiPurposeListener(new GameUserOnlineRefreshListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvUsers.setLayoutManager(layoutManager);
        adapter = new RvRoomUserOnlineAdapter(context);
        // Unlike the switch-master dialog, this one stays open after a pick.
        adapter.setOnItemClickListener((data, params) -> {
            if (listener != null) {
                listener.onResult(data);
            }
        });
        mRvUsers.setAdapter(adapter);

        // micMode is read here, so setting it after the views are built leaves the general empty
        // text in place.
        mEmptyView.setTextEmptyTips(context.getString(
                micMode ? R.string.no_one_can_hold_wheat : R.string.no_one_is_online_yet
        ));
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DisplayUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_user_online;
    }

    public GameUserOnlineDialog setListener(ResultCallback<RoomUserInfoBean> callback) {
        this.listener = callback;
        return this;
    }

    // 设置过滤条件
    public GameUserOnlineDialog setFilter(String value, List<String> excludedIds) {
        this.filterValue = value;
        // Replaces the exclusion list, and null just empties it. The rows and the page counter are
        // reset as well, but no load starts.
        this.excludedIds.clear();
        if (excludedIds != null) {
            this.excludedIds.addAll(excludedIds);
        }
        if (null != adapter) {
            adapter.clearData();
        }
        page = 0;
        return this;
    }

    public final void loadUsers() {
        page++;
        GameRoomService.getInstance().requestRoomUsers(page, 20, response -> {
            List<GameUserInfoBean> users = response.getList();
            List<RoomUserInfoBean> result = new ArrayList<>();

            // It is divided by 1000 before comparing with the ban end, so this value is treated as
            // milliseconds and the ban end as seconds.
            long serverTime = UserDataManager.getInstance().getServerTime();

            for (RoomUserInfoBean item : users) {
                if (item.isDeveloper()) {
                    continue;
                }
                if (excludedIds.contains(item.get_id())) {
                    continue;
                }

                // Outside micMode, everything that passed the developer and exclusion checks is
                // kept, with no ban or sex check.
                if (!micMode) {
                    result.add(item);
                    continue;
                }

                // skip users whose seat ban has not yet expired
                UserBanDataBean banData = item.getBanData();
                // Example: serverTime 5,000,000 ms is 5,000 s, so a ban ending at 5,001 is skipped
                // and one ending at 5,000 is kept, because the test is strict. A null banData is
                // kept.
                if (banData != null && banData.getRoomSeatendTs() > serverTime / 1000) {
                    continue;
                }

                // An empty sexFilter adds nobody in micMode, since both conditions must hold.
                if (!TextUtils.isEmpty(sexFilter) && TextUtils.equals(item.getSex(), sexFilter)) {
                    result.add(item);
                }
            }
            // The existing rows go into the same list, so the sort below orders old and new rows
            // together.
            result.addAll(adapter.getData());
            // Sorts newest join time first: join times 30, 10, 20 become 30, 20, 10.
            // Integer.compare avoids the overflow that subtracting them could cause.
            Collections.sort(result, (t1, t2) -> Integer.compare(t2.getJoinTs(), t1.getJoinTs()));
            runInBackground(() -> {
                // Replaces the whole adapter list with the merged, sorted one, not appending to
                // it.
                adapter.resetData(result);
                if (adapter.getData().size() != 0) {
                    mEmptyView.setVisibility(View.INVISIBLE);
                    mRvUsers.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRvUsers.setVisibility(View.INVISIBLE);
                }
                // Both refresh indicators are stopped after every page. Load-more is never
                // switched off here.
                mRefresh.finishLoadMore();
                mRefresh.finishRefresh();
            });
        });
    }
}
