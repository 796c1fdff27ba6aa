/*
 * A bottom sheet that lists a room's waiting queue for auction, blind-date and singer rooms. The
 * caller chains setRoomData and the other setters, and initData sets the button states and then
 * calls loadQueue. loadQueue picks the request from the room type and, on response, updates the
 * count, an optional seated entry, the buttons and the empty state, then hands the list to the
 * adapter. Clicks either call back to the caller or leave the queue, then dismiss.
 */
package com.renverio.renverio.module.room.ui.dialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.callback.ValueCallback;
import app.callback.ResultCallback;
import app.common.manager.UserDataManager;
import app.common.util.DateUtils;
import app.common.util.DisplayUtils;
import app.room.dialog.listener.AuctionWaitListener;
import app.room.socket.RoomRepository;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.room.RoomAuctionQueue;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.adapter.RvRoomUserAuctionWaitAdapter;
import com.renverio.renverio.widget.EmptyView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RoomAuctionWaitDialog extends BaseDialog {

    public boolean isOwner;
    /**
     * Captured once at construction, so a later change of logged-in user is not seen by this
     * dialog.
     */
    public final UserInfoBean currentUser;

    public String tag;

    public String roomId;
    public RoomInfo roomInfo;
    public RoomSeatBean seat;

    public boolean singMode;

    /**
     * Read only in the queue callback. Before the first response arrives, the request button's
     * visibility follows isOwner instead.
     */
    public boolean requestVisible;

    public boolean pauseEnabled;

    public ResultCallback<View> requestClickListener;
    public ResultCallback<View> pauseClickListener;
    public ValueCallback<List<RoomAuctionQueue>> queueCallback;

    public TextView mTvCount;
    public Button mBtnPause;
    public Button mBtnRequest;
    public EmptyView mEmptyView;
    public RecyclerView mRvUsers;
    public SmartRefreshLayout mRefresh;

    public RvRoomUserAuctionWaitAdapter userAdapter;

    public RoomAuctionWaitDialog(Context context, boolean isOwner, String tag) {
        super(context);
        this.tag = tag;
        this.isOwner = isOwner;
        currentUser = UserDataManager.getInstance().getUserInfo();
    }

    // 刷新排队列表
    public static void refresh(RoomAuctionWaitDialog dialog) {
        dialog.loadQueue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_auction_wait;
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is the screen height times two, then divided by three in integer arithmetic:
        // a 1920-pixel screen gives a 1280-pixel dialog.
        lp.height = DisplayUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {
        mRefresh.setOnRefreshListener(new AuctionWaitListener(this));
        userAdapter = new RvRoomUserAuctionWaitAdapter(context, isOwner);
        mRvUsers.setLayoutManager(new LinearLayoutManager(context));
        mRvUsers.setAdapter(userAdapter);
    }

    @Override
    public void initData() {
        // The pause button shows only for the owner with pausing enabled. It is made INVISIBLE
        // rather than GONE, so it keeps its space in the layout.
        mBtnPause.setVisibility(isOwner && pauseEnabled ? View.VISIBLE : View.INVISIBLE);
        // roomInfo is read without a check, so setRoomData must be called before the data is
        // initialized.
        mBtnPause.setSelected(roomInfo.isPauseAuctionQueue());
        mBtnPause.setText(roomInfo.isPauseAuctionQueue() ? "恢复排队" : "暂停排队");

        mBtnRequest.setVisibility(!isOwner ? View.VISIBLE : View.INVISIBLE);

        if (roomInfo.isPauseAuctionQueue()) {
            mBtnRequest.setText("暂停排队");
            mBtnRequest.setEnabled(false);
        }

        mEmptyView.setTextEmptyTips(singMode ? "声秘模式无法看到排队的表演嘉宾哦" : "还没有人申请排队哦～");
        mEmptyView.setEmptyImageId(singMode ? R.mipmap.ic_empty_sing_mask : R.mipmap.ic_empty_normal);
        loadQueue();
    }

    public void reloadQueue() {
        if (isShowing()) {
            loadQueue();
        }
    }

    public final void loadQueue() {
        if (!isShowing()) {
            return;
        }
        // The room type "iyato" selects the blind-date queue and "sing" the singer queue. Any
        // other type, including null, keeps the auction queue.
        String withAction = "getAuctionQueue";
        if ("iyato".equals(roomInfo.getType())) {
            withAction = "getBlindDateQueue";
        } else if ("sing".equals(roomInfo.getType())) {
            withAction = "getSingerQueue";
        }

        RoomRepository.getInstance().requestAuctionQueue(withAction, (data) -> {
            mRefresh.finishRefresh();
            List<RoomAuctionQueue> items = data.getList();
            if (queueCallback != null) {
                queueCallback.accept(items);
            }
            if (TextUtils.equals(roomInfo.getType(), "iyato")) {
                // The count is taken before any seated entry is added, so three queued users read
                // 3 even when a fourth row is shown for the seat.
                mTvCount.setText(String.format("当前排队%s：%d", roomInfo.isGoddessMode() ? "女神数" : "男神数", items.size()));
            } else {
                mTvCount.setText(String.format("当前排队人数：%d", items.size()));
            }

            // 拍卖模式下，将正在拍卖的麦上用户置顶
            if ("auction".equals(roomInfo.getType()) && RoomSeatBean.hasOccupancy(seat)) {
                RoomAuctionQueue auctionQueue = new RoomAuctionQueue();
                auctionQueue.setUserData(seat.getUser());
                auctionQueue.setAuctioning(true);

                // Inserting at index 0 puts the seated user first and also makes the list
                // non-empty for the empty-state check below.
                items.add(0, auctionQueue);
                startAuctionTimer();
            }

            // Each load resets the button to its unselected, enabled default. The pause check and
            // markSelfInQueue then override it.
            mBtnRequest.setVisibility(requestVisible ? View.VISIBLE : View.INVISIBLE);
            mBtnRequest.setSelected(false);
            mBtnRequest.setText("申请排队");
            mBtnRequest.setEnabled(true);
            if (roomInfo.isPauseAuctionQueue()) {
                mBtnRequest.setText("暂停排队");
                mBtnRequest.setEnabled(false);
            }

            // In sing mode the empty view replaces the list even when entries exist.
            if (items.size() == 0 || singMode) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRvUsers.setVisibility(View.INVISIBLE);
            } else {
                mEmptyView.setVisibility(View.INVISIBLE);
                mRvUsers.setVisibility(View.VISIBLE);
            }

            // 把自己要显示出来
            markSelfInQueue(items);
        });
    }

    /**
     * Hands the list to the adapter, then scans it for the current user by ID, and the first match
     * turns the request button into an enabled cancel button. Because this runs after the pause
     * check, a queued user can still cancel while the queue is paused. In auction mode, the seated
     * entry also matches when the current user holds the seat.
     */
    public final void markSelfInQueue(List<RoomAuctionQueue> items) {
        userAdapter.resetData(items);
        for (RoomAuctionQueue item : items) {
            if (TextUtils.equals(currentUser.get_id(), item.getUserData().get_id())) {
                mBtnRequest.setSelected(true);
                mBtnRequest.setText("取消申请");
                mBtnRequest.setEnabled(true);

                break;
            }
        }
    }

    /**
     * Ticks every second on the main thread and rewrites the seat-time label found by tag inside
     * the list. When no view carries that tag, the tick does nothing.
     */
    public final void startAuctionTimer() {
        // Converting zero seconds to seconds gives 0, so the first tick fires without delay.
        long second = TimeUnit.SECONDS.toSeconds(0);
        disposables.add(Observable.interval(second, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    TextView tvTime = (TextView) mRvUsers.findViewWithTag("view_tag_auction_mode_time");
                    if (tvTime != null) {
                        // The seat time is multiplied by 1000 and the server time is not. With
                        // seatTime 100 and nowTime 165000, the code formats (165000 - 100000) /
                        // 1000 = 65 seconds.
                        long seatTime = seat.getSeatTime();
                        long nowTime = UserDataManager.getInstance().getServerTime();
                        tvTime.setText(DateUtils.formatDuration((nowTime - seatTime * 1000L) / 1000L));
                    }
                }));
    }

    /**
     * Both cases dismiss after acting, whether or not a listener is set.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pause:
                if (pauseClickListener != null) {
                    pauseClickListener.onResult(view);
                }
                dismiss();
                break;
            case R.id.btn_request:
                // 申请排队
                if (mBtnRequest.isSelected()) {
                    if ("auction".equals(roomInfo.getType())) {
                        RoomRepository.getInstance().leaveAuctionQueue(currentUser.get_id());
                    } else if ("iyato".equals(roomInfo.getType())) {
                        RoomRepository.getInstance().leaveBlindDateQueue();
                    } else if ("sing".equals(roomInfo.getType())) {
                        RoomRepository.getInstance().leaveSingerQueue();
                    }
                } else {
                    if (requestClickListener != null) {
                        requestClickListener.onResult(mBtnRequest);
                    }

                }
                dismiss();
                break;
            default:
        }
    }

    /**
     * Stores the room context that initData, loadQueue and the click handler read, and returns
     * this for chaining with the other setters.
     */
    public RoomAuctionWaitDialog setRoomData(String roomId, RoomInfo roomInfo, RoomSeatBean seat) {
        this.roomId = roomId;
        this.roomInfo = roomInfo;
        this.seat = seat;
        return this;
    }

    public RoomAuctionWaitDialog setSingMode(boolean singMode) {
        this.singMode = singMode;
        return this;
    }

    public RoomAuctionWaitDialog setRequestVisible(boolean requestVisible) {
        this.requestVisible = requestVisible;
        return this;
    }

    public RoomAuctionWaitDialog setPauseEnabled(boolean pauseEnabled) {
        this.pauseEnabled = pauseEnabled;
        return this;
    }

    public RoomAuctionWaitDialog setOnRequestClickListener(ResultCallback<View> listener) {
        this.requestClickListener = listener;
        return this;
    }

    public RoomAuctionWaitDialog setOnPauseClickListener(ResultCallback<View> listener) {
        this.pauseClickListener = listener;
        return this;
    }

    public RoomAuctionWaitDialog setQueueCallback(ValueCallback<List<RoomAuctionQueue>> callback) {
        this.queueCallback = callback;
        return this;
    }

}
