/*
 * Draws one seat of a multi-seat room. getLayoutId supplies the layout, setupViews configures the
 * speaking wave, and refreshSeat maps the seat's state onto the child views. refreshSeat reads the
 * inherited seatBean, roomInfo and showHeartValue, so seatBean must be set before it runs.
 * SeatMiaiView_ViewBinding fills the child fields, so they must be bound before setupViews or
 * refreshSeat use them. setActivated switches the lock and wait icons and the wave colour between
 * their two variants.
 */
package com.renverio.renverio.module.room.seatview;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class SeatMiaiView extends SeatView {
    public WaveView mWvSpeaker;
    public VipHeadView mIvSeatUser;
    public ImageView mIvSeatLocked;
    public ImageView mIvSeatWait;
    public ImageView mIvSeatMuted;
    public TextView mTvPosition;
    public VipTextView mTvUpUser;
    public TextView mTvGiftValue;
    public ImageView mIvBigEmoji;
    public TextView mTvSelected;
    public ImageView mIvSeatMicControl;

    public SeatMiaiView(Context context) {
        this(context, null);
    }

    public SeatMiaiView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SeatMiaiView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_seat_miai;
    }

    /**
     * The values go straight to the WaveView. Duration is 10 * 1000 = 10000. The radius is read
     * from the dp_20 dimension for the start and dp_50 for the maximum, and the interpolator eases
     * its growth.
     */
    public final void setupWaveView(WaveView waveView) {
        waveView.setDuration(10 * 1000);
        waveView.setSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(getContext().getResources().getColor(R.color.white_50));
        waveView.setMaxRadius(getContext().getResources().getDimension(R.dimen.dp_50));
        waveView.setInitialRadius(getContext().getResources().getDimension(R.dimen.dp_20));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
    }

    @Override
    public void setupViews() {
        // Turning clipping off lets child views such as the wave draw beyond their own bounds.
        setClipChildren(false);
        setClipToPadding(false);
        setupWaveView(mWvSpeaker);
    }

    @Override
    public void refreshSeat() {
        // The position label and the mic-control icon are reset first, and only the occupied
        // branch can show the icon again.
        mTvPosition.setVisibility(VISIBLE);
        mTvPosition.setText(String.valueOf(seatBean.getPosition()));
        mIvSeatMicControl.setVisibility(INVISIBLE);

        if (RoomSeatBean.hasOccupancy(seatBean)) {
            // 有人占位
            RoomUserInfoBean user = seatBean.getUser();
            boolean mute = seatBean.isMute();

            // If the user has mic control, the muted icon stays hidden and the mic-control icon
            // shows only when the user cannot speak. Otherwise the seat's mute flag drives the
            // muted icon.
            if (user.isMicControl()) {
                mIvSeatMuted.setVisibility(INVISIBLE);
                mIvSeatMicControl.setVisibility(user.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(mute ? VISIBLE : INVISIBLE);
            }
            // Shown only when the room is in the choice stage and the user has a non-empty choice.
            mTvSelected.setVisibility(roomInfo.isMarryStageChoice() && !TextUtils.isEmpty(user.getMarryChoice()) ? VISIBLE : INVISIBLE);
            mIvSeatLocked.setVisibility(GONE);
            mIvSeatUser.setVisibility(VISIBLE);
            mIvSeatWait.setVisibility(GONE);
            mTvPosition.setBackgroundResource(R.drawable.selector_sex_bg_circle);
            // The selector background changes with selected state, and isWoman sets that state.
            mTvPosition.setSelected(user.isWoman());
            mIvSeatUser.setHeadQuietly(user.getHead(), user.getHeadFrame());
            mTvUpUser.setVipText(user.getNickname(), user.getVip());
            mTvGiftValue.setVisibility(showHeartValue ? VISIBLE : INVISIBLE);
            mTvGiftValue.setText(String.valueOf(seatBean.getHeartValue()));
            // The seat-level flag is checked only when the user has no mic control, so the user's
            // setting takes precedence over the seat's.
            if (!user.isMicControl()) {
                mIvSeatMicControl.setVisibility(seatBean.isMicControl() ? VISIBLE : INVISIBLE);
            }
        } else {
            // 无人占位
            mTvUpUser.setVipText("\u865a\u4f4d\u4ee5\u5f85", 0);
            mTvGiftValue.setVisibility(INVISIBLE);
            mIvSeatMuted.setVisibility(INVISIBLE);
            mTvSelected.setVisibility(INVISIBLE);

            boolean lock = seatBean.isLock();
            // INVISIBLE rather than GONE, so an unlocked empty seat keeps the lock icon's space.
            mIvSeatLocked.setVisibility(lock ? VISIBLE : INVISIBLE);
            mIvSeatUser.setVisibility(GONE);
            mIvSeatWait.setVisibility(VISIBLE);
            mTvPosition.setBackgroundResource(R.drawable.shape_circle_66000);
        }
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);

        setViewActivated(mIvSeatLocked, activated);
        setViewActivated(mIvSeatWait, activated);
        // The wave takes the dark colour while activated and the normal colour otherwise.
        mWvSpeaker.setColor(activated ? mWaveColorDark : mWaveColor);
    }
}
