/*
 * Shows a room's sing-score log in a bottom sheet, two-thirds of the screen tall, with
 * pull-to-refresh. requestScores fetches the log for roomId through RoomRepository, can drop the
 * first entry, fills the adapter and toggles the empty view. initData calls it, and the static
 * refresh lets other code call it again. A tap on a row forwards that user to an optional
 * listener. requestScores reads roomId and skipFirst on every call, so they must be set before
 * data loads.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ResultCallback;
import app.room.socket.RoomRepository;
import app.room.dialog.listener.RoomSingScoreLogCallback;
import app.common.util.DisplayUtils;
import app.common.util.ViewAnimUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.bean.room.RoomSingScoreBean;
import com.renverio.renverio.module.room.adapter.RvRoomScoreLogAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;

public class RoomSingScoreLogDialog extends BaseDialog {

    public SmartRefreshLayout mRefresh;
    public RecyclerView mRvUsers;
    public EmptyView mEmptyView;

    public RvRoomScoreLogAdapter adapter;

    public String roomId;
    public ResultCallback<RoomUserInfoBean> listener;
    /**
     * When true, the first entry of each fetched list is removed before display.
     */
    public boolean skipFirst;

    public RoomSingScoreLogDialog(Context context) {
        super(context);
    }

    /**
     * Static entry point that reruns the fetch for the given dialog.
     */
    public static void refresh(RoomSingScoreLogDialog dialog) {
        dialog.requestScores();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_sing_score_log;
    }

    public RoomSingScoreLogDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public RoomSingScoreLogDialog setSkipFirst(boolean skipFirst) {
        this.skipFirst = skipFirst;
        return this;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {
        // The refresh listener is given the dialog itself.
        mRefresh.setOnRefreshListener(new RoomSingScoreLogCallback(this));

        mRvUsers.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RvRoomScoreLogAdapter(context);
        // The lambda reads the listener field at tap time, so a listener set after initViews still
        // takes effect, and a null listener is ignored.
        adapter.setListener(roomUserInfoBean -> {
            if (listener != null)
                listener.onResult(roomUserInfoBean);
        });
        mRvUsers.setAdapter(adapter);
    }

    @Override
    public void initData() {
        requestScores();
    }

    public final void requestScores() {
        // The subscription is added to disposables, which BaseDialog supplies.
        disposables.add(RoomRepository.getInstance().getSingScoreLogs(roomId)
                .map(roomSingScoreListBean -> {
                    List<RoomSingScoreBean> items = roomSingScoreListBean.getList();
                    // The size check keeps an empty list from hitting remove(0); with skipFirst
                    // on, 5 fetched entries show 4, and 0 entries stay empty.
                    boolean skip = skipFirst && items.size() > 0;
                    if (skip) {
                        items.remove(0);
                    }
                    return items;
                })
                .subscribe(roomSingScoreBeans -> {
                    adapter.resetData(roomSingScoreBeans);
                    // An empty result fades in the empty view; otherwise the empty view is hidden.
                    if (roomSingScoreBeans.size() == 0) ViewAnimUtils.fadeIn(mEmptyView);
                    else mEmptyView.setVisibility(View.GONE);
                    mRefresh.finishRefresh();
                }, throwable -> {
                    // The refresh indicator is stopped on failure too, then the error goes to
                    // handleError.
                    mRefresh.finishRefresh();
                    handleError(throwable);
                }));
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    /**
     * Returns this so it can be chained with setRoomId and setSkipFirst.
     */
    public RoomSingScoreLogDialog setListener(ResultCallback<RoomUserInfoBean> listener) {
        this.listener = listener;
        return this;
    }
}
