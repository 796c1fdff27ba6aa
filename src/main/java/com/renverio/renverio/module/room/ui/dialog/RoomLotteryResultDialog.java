/*
 * Shows the result of a draw as up to three vertical user lists, one for each winner, that scroll
 * from a far position back to the top so the winner ends up at position 0. Callers set the
 * winners, all users, total count and duration through the chained setters, and these must be set
 * before initData runs. The three adapters share the gift and avatar callbacks, which forward to
 * the listeners given to the constructor. A scroll listener is attached to the last visible list
 * only, and it is removed again in initData and when the close icon is clicked.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.callback.ResultCallback;
import app.room.dialog.listener.RoomLotteryResultScrollListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomLotteryResultAdapter;
import com.renverio.renverio.widget.InterceptLinearLayout;
import com.renverio.renverio.widget.layoutmanager.ScrollSpeedLinearLayoutManger;

import java.util.ArrayList;
import java.util.List;

public class RoomLotteryResultDialog extends BaseDialog {
    public RecyclerView.OnScrollListener scrollListener;
    /**
     * Drives the start position in initData; with the default of 10 and a 300 px item height the
     * lists start at position 52.
     */
    public int lotteryCount = 10;
    public ResultCallback<RoomUserInfoBean> avatarListener;
    public RvRoomLotteryResultAdapter[] adapters;
    public List<RoomUserInfoBean> allUsers = new ArrayList<>();
    public ResultCallback<RoomUserInfoBean> giftListener;
    public InterceptLinearLayout mLayoutLottery;
    public RecyclerView mRv1;
    public RecyclerView mRv2;
    public RecyclerView mRv3;
    public TextView mTvAllCount;
    public TextView mTvLotteryCount;
    public TextView mTvState;
    public RvRoomLotteryResultAdapter adapter1;
    public RvRoomLotteryResultAdapter adapter2;
    public RvRoomLotteryResultAdapter adapter3;
    public ImageView mIvClose;
    /**
     * Set by the view binding from a dimension resource, not from the layout, so it is known
     * before initData computes the start position.
     */
    public int mItemHeight;
    public RecyclerView[] recyclerViews;
    public int totalCount;
    public List<RoomUserInfoBean> winners = new ArrayList<>();

    public RoomLotteryResultDialog(Context context, ResultCallback<RoomUserInfoBean> giftListener, ResultCallback<RoomUserInfoBean> avatarListener) {
        super(context);
        this.giftListener = giftListener;
        this.avatarListener = avatarListener;
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Static accessors that return the adapter fields of the given dialog.
     */
    public static RvRoomLotteryResultAdapter getAdapter1(RoomLotteryResultDialog dialog) {
        return dialog.adapter1;
    }

    public static RvRoomLotteryResultAdapter getAdapter2(RoomLotteryResultDialog dialog) {
        return dialog.adapter2;
    }

    public static RvRoomLotteryResultAdapter getAdapter3(RoomLotteryResultDialog dialog) {
        return dialog.adapter3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_lottery_result;
    }

    @Override
    public void initViews() {
        // The arrays let initData treat the lists by index, so list i belongs to winners.get(i)
        // and to adapters[i].
        this.recyclerViews = new RecyclerView[]{this.mRv1, this.mRv2, this.mRv3};
        this.mRv1.setLayoutManager(new ScrollSpeedLinearLayoutManger(this.context));
        this.mRv2.setLayoutManager(new ScrollSpeedLinearLayoutManger(this.context));
        this.mRv3.setLayoutManager(new ScrollSpeedLinearLayoutManger(this.context));
        // The lambdas read the listener fields when they are called, not when they are created.
        ResultCallback<RoomUserInfoBean> giftCallback = userInfoBean -> this.giftListener.onResult(userInfoBean);

        ResultCallback<RoomUserInfoBean> avatarCallback = userInfoBean -> this.avatarListener.onResult(userInfoBean);

        this.adapter1 = new RvRoomLotteryResultAdapter(this.context, giftCallback, avatarCallback);
        this.adapter2 = new RvRoomLotteryResultAdapter(this.context, giftCallback, avatarCallback);
        this.adapter3 = new RvRoomLotteryResultAdapter(this.context, giftCallback, avatarCallback);
        this.adapters = new RvRoomLotteryResultAdapter[]{this.adapter1, this.adapter2, this.adapter3};
        this.mRv1.setAdapter(this.adapter1);
        this.mRv2.setAdapter(this.adapter2);
        this.mRv3.setAdapter(this.adapter3);
        this.scrollListener = new RoomLotteryResultScrollListener(this);
    }

    @Override
    public void initData() {
        // The close icon is hidden while the draw runs.
        this.mIvClose.setVisibility(View.INVISIBLE);
        this.mRv1.removeOnScrollListener(this.scrollListener);
        this.mRv2.removeOnScrollListener(this.scrollListener);
        this.mRv3.removeOnScrollListener(this.scrollListener);
        this.mTvAllCount.setText(String.valueOf(this.totalCount));
        this.mTvLotteryCount.setText(String.valueOf(this.winners.size()));
        // With no users the lists are left as they are; only the counts update and the close icon
        // stays hidden.
        if (this.allUsers.size() != 0) {
            this.adapter1.setShowGift(false);
            this.adapter2.setShowGift(false);
            this.adapter3.setShowGift(false);
            this.adapter1.setItems(this.allUsers);
            this.adapter2.setItems(this.allUsers);
            this.adapter3.setItems(this.allUsers);
            for (int i = 0; i < this.recyclerViews.length; i++) {
                RecyclerView recyclerView = this.recyclerViews[i];
                // Lists beyond the winner count are hidden. For example, 2 winners hide
                // mRv3.
                if (i < this.winners.size()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // When the first user in the list already has the winner's id, only the
                    // nickname is copied across and no duplicate row is inserted; otherwise the
                    // winner is added to the top of that list's adapter, so position 0 is the
                    // winner either way.
                    RoomUserInfoBean winner = this.winners.get(i);
                    if (this.allUsers.size() > 0) {
                        RoomUserInfoBean user = this.allUsers.get(0);
                        if (TextUtils.equals(user.get_id(), winner.get_id())) {
                            user.setNickname(winner.getNickname());
                        } else {
                            this.adapters[i].addItem(0, winner);
                        }
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }
            // Only the last visible list reports scrolling
            for (int i2 = this.recyclerViews.length - 1; i2 >= 0; i2--) {
                if (this.recyclerViews[i2].getVisibility() == View.VISIBLE) {
                    this.recyclerViews[i2].addOnScrollListener(this.scrollListener);
                    break;
                }
            }
            // Start position chosen from the lottery duration and item height
            int endLine = (int) ((((float) ((this.lotteryCount * 1000) - 600)) / 0.6f) / ((float) this.mItemHeight));
            this.mRv1.scrollToPosition(endLine);
            this.mRv2.scrollToPosition(endLine);
            this.mRv3.scrollToPosition(endLine);
            this.mTvState.setText("抽奖中");
            this.mLayoutLottery.setInterceptAll(true);
            // Posting waits until the lists have been laid out at the start position. Then mRv1
            // scrolls to the top, mRv2 follows 300 ms later and mRv3 300 ms after that, so the
            // lists stop one after another.
            this.mRv1.post(() -> {
                this.mRv1.smoothScrollToPosition(0);
                this.mRv1.postDelayed(() -> {
                    this.mRv2.smoothScrollToPosition(0);
                    this.mRv3.postDelayed(() -> this.mRv3.smoothScrollToPosition(0), 300L);
                }, 300L);
            });
        }
    }

    /**
     * The setters copy the given items into the dialog's own list and return this, so calls can be
     * chained before the dialog is shown.
     */
    public RoomLotteryResultDialog setWinners(List<RoomUserInfoBean> users) {
        this.winners.clear();
        this.winners.addAll(users);
        return this;
    }

    public RoomLotteryResultDialog setAllUsers(List<RoomUserInfoBean> users) {
        this.allUsers.clear();
        this.allUsers.addAll(users);
        return this;
    }

    public RoomLotteryResultDialog setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public RoomLotteryResultDialog setLotteryCount(int lotteryCount) {
        this.lotteryCount = lotteryCount;
        return this;
    }

    /**
     * Removes the scroll listener before dismissing, so no list reports scrolling after the dialog
     * has closed.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            this.mRv1.removeOnScrollListener(this.scrollListener);
            this.mRv2.removeOnScrollListener(this.scrollListener);
            this.mRv3.removeOnScrollListener(this.scrollListener);
            dismiss();
        }
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = -2;
        params.height = -2;
    }
}
