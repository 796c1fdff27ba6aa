/*
 * Shows a room reward summary and gates the apply button on the claimable balance. The summary
 * covers whether rewards are enabled, today's and tomorrow's rates, today's total and the coin
 * balance. setRewardInfo fills the texts and stores the bean. onViewClicked later reads that
 * stored bean to choose between an error toast and forwarding the tap to the listener set through
 * setClickListener.
 */
package com.renverio.renverio.module.user.ui.view;

import app.callback.ResultCallback;
import app.common.base.util.RoomHolder;
import ui.toast.ToastUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.user.UserRoomRewardBean;

import java.util.Locale;

public class UserRoomStatisticsNormalView extends FrameLayout {

    public LinearLayout mLayoutPercent;
    public TextView mTvTodayPercent;
    public TextView mTvTodayCoin;
    public LinearLayout mLayoutRewardToday;
    public TextView mTvTomorrowPercent;
    public LinearLayout mLayoutRewardTomorrow;
    public TextView mTvApplyCoin;
    public TextView mTvApply;

    public UserRoomRewardBean userRoomRewardBean;

    public ResultCallback<View> clickListener;

    public UserRoomStatisticsNormalView(Context context) {
        this(context, null);
    }

    public UserRoomStatisticsNormalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserRoomStatisticsNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Gives the view full-width, wrap-content params by default; a parent that adds it with
        // its own params replaces these.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        // With attachToRoot true, the inflated layout is added as this FrameLayout's child before
        // ButterKnife fills the fields from it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_user_info_room_statistics_normal, this, true);
        ButterKnife.bind(this);
    }

    public UserRoomStatisticsNormalView setClickListener(ResultCallback<View> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Apply taps are ignored until setRewardInfo has stored a bean. A zero balance shows the
     * no-balance toast instead of calling the listener. Any nonzero balance, negative included, is
     * forwarded when a listener is set.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                if (userRoomRewardBean == null) break;
                if (userRoomRewardBean.getCoin() == 0) {
                    ToastUtils.showError(RoomHolder.getAppString(R.string.no_balance_available));
                } else if (clickListener != null) {
                    clickListener.onResult(view);
                }
                break;
        }
    }

    /**
     * userRoomRewardBean must be non-null, since it is dereferenced at once. The rates must be
     * integer types for %d, and %% prints a literal percent sign. So rate 15 gives the
     * today-reward text followed by " 15%", and next rate 20 gives "20%".
     */
    public void setRewardInfo(UserRoomRewardBean userRoomRewardBean) {
        this.userRoomRewardBean = userRoomRewardBean;
        mLayoutPercent.setVisibility(userRoomRewardBean.isRoomRewardEnable() ? VISIBLE : GONE);
        mTvTodayPercent.setText(
                String.format(
                        Locale.CHINA,
                        "%s %d%%",
                        RoomHolder.getAppString(R.string.today_reward),
                        userRoomRewardBean.getRate()
                ));
        mTvTomorrowPercent.setText(String.format(Locale.CHINA, "%d%%", userRoomRewardBean.getNextRate()));
        mTvTodayCoin.setText(String.valueOf(userRoomRewardBean.getTodayTotal()));
        mTvApplyCoin.setText(String.valueOf(userRoomRewardBean.getCoin()));
    }
}
