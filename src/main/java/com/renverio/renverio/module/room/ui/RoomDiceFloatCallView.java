/*
 * Small floating dice call badge with an avatar, a circular progress and a countdown text,
 * inflated and bound in the constructor. The caller drives it by setting the user, starting the
 * progress with a total in seconds and pushing each countdown value.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;

public class RoomDiceFloatCallView extends FrameLayout {

    public VipHeadView mIvDiceCallAvatar;
    public CircleProgressView mDiceCallProgress;
    public TextView mTvDiceCallCountDown;

    public RoomDiceFloatCallView(Context context) {
        this(context, null);
    }

    public RoomDiceFloatCallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceFloatCallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_float_call, this, true);
        ButterKnife.bind(this);
    }

    public void updateCountDown(long countDown, int callType) {
        // The value is shown as given; for example, 7 shows as "7".
        mTvDiceCallCountDown.setText(String.valueOf(countDown));
    }

    public void setProgressSeconds(int totalSeconds) {
        // Seconds are multiplied by 1000, so 15 gives 15000. The int product overflows above
        // 2,147,483 seconds.
        mDiceCallProgress.animateProgress(totalSeconds * 1000);
    }

    public void setUserInfo(BasicUserInfoBean userInfoBean) {
        // Only the head image is taken from the user bean.
        mIvDiceCallAvatar.setHeadQuietly(userInfoBean.getHead(), "");
    }
}
