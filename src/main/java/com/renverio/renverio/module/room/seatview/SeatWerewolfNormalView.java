/*
 * Renders one seat of the werewolf room. getLayoutId names the layout, and the matching binding
 * class fills the public view fields from it. refreshSeat then maps the current seatBean onto
 * those views. An occupied seat shows avatar, nickname, sex icon, an optional heart value and
 * either a mute or a mic-control icon. An empty seat shows the wait or lock image and a position
 * label. setActivated switches the seat images' activated state and the speaker wave colour
 * between mWaveColor and mWaveColorDark.
 */
package com.renverio.renverio.module.room.seatview;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class SeatWerewolfNormalView extends SeatView {

    public VipHeadView mIvSeatUser;

    public ImageView mIvSeatLocked;

    public ImageView mIvSeatSuperLocked;

    public ImageView mIvSeatMicControl;

    public ImageView mIvSeatWait;

    public VipTextView mTvUpUser;

    public ImageView mIvUpUserSex;

    public TextView mTvGiftValue;

    public WaveView mWvSpeaker;

    public ImageView mIvSeatMuted;

    public ImageView mIvBigEmoji;

    public SeatWerewolfNormalView(Context context) {
        this(context, null);
    }

    public SeatWerewolfNormalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatWerewolfNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_seat;
    }

    /**
     * The speaking wave spreads from the dp_20 radius out to dp_50 as a filled shape in the base
     * wave colour. The LinearOutSlowIn curve makes the rings slow down as they grow.
     */
    public final void setupWaveView(WaveView waveView) {
        waveView.setDuration(10000L);
        waveView.setSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(mWaveColor);
        waveView.setMaxRadius(getContext().getResources().getDimension(R.dimen.dp_50));
        waveView.setInitialRadius(getContext().getResources().getDimension(R.dimen.dp_20));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
    }

    @Override
    public void setupViews() {
        setupWaveView(mWvSpeaker);
    }

    @Override
    public void refreshSeat() {
        // Every toggled view is reset first, so a seat that turns from occupied to empty, or back,
        // keeps no stale gift value, sex icon, mute, mic-control or super-lock icon.
        mTvGiftValue.setVisibility(View.INVISIBLE);
        mIvUpUserSex.setVisibility(View.GONE);
        mIvSeatMuted.setVisibility(INVISIBLE);
        mIvSeatMicControl.setVisibility(INVISIBLE);
        mIvSeatSuperLocked.setVisibility(View.GONE);
        // Position 7 in eight-sofa mode gets the super-sofa artwork. Every other seat gets the
        // standard seat image.
        mIvSeatWait.setImageResource(eightSofaMode && seatPosition == 7 ? R.mipmap.ic_room_seat_super_sofa : R.mipmap.ic_room_seat);
        mIvSeatWait.setVisibility(View.VISIBLE);
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            RoomUserInfoBean user = seatBean.getUser();
            boolean isMute = seatBean.isMute();
            //设置了管麦后就不显示静麦图标，而是显示单向静麦图标
            if (user.isMicControl()) {
                mIvSeatMuted.setVisibility(INVISIBLE);
                // Mic control overrides the mute flag. For example, a controlled user who may not
                // speak shows the control icon, while the muted icon stays hidden even when isMute
                // is true.
                mIvSeatMicControl.setVisibility(user.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(isMute ? VISIBLE : INVISIBLE);
            }
            // A muted occupant hides the wait image. An unmuted one keeps it visible behind the
            // avatar.
            mIvSeatWait.setVisibility(isMute ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(INVISIBLE);
            mIvSeatUser.setVisibility(View.VISIBLE);
            // The selected state is true for a woman on both the name and the sex icon, so any
            // selected-state styling follows the occupant's sex.
            mTvUpUser.setSelected(user.isWoman());
            mIvUpUserSex.setSelected(user.isWoman());
            mIvUpUserSex.setVisibility(View.VISIBLE);
            mTvUpUser.setVipText(user.getNickname(), user.getVip());
            mIvSeatUser.setHeadQuietly(user.getHead(), user.getHeadFrame());
            // The heart text is always refreshed, but it is shown only when showHeartValue is set.
            mTvGiftValue.setVisibility(showHeartValue ? View.VISIBLE : View.INVISIBLE);
            mTvGiftValue.setText(String.valueOf(seatBean.getHeartValue()));
            mIvSeatSuperLocked.setVisibility(View.GONE);
        } else {
            boolean isLock = seatBean.isLock();
            mIvSeatWait.setVisibility(isLock ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(isLock ? VISIBLE : INVISIBLE);
            mIvSeatMuted.setVisibility(INVISIBLE);
            mIvSeatUser.setVisibility(INVISIBLE);
            // The sofa seat in eight-sofa mode gets a fixed sofa label. Other empty seats show
            // seatBean's position plus a suffix; for example, position 3 yields "3麦".
            if (eightSofaMode && seatPosition == 7)
                mTvUpUser.setVipText("8号沙发", 0);
            else
                mTvUpUser.setVipText(String.format("%d麦", seatBean.getPosition()), 0);
            // The super-lock icon needs all three conditions at once: eight-sofa mode, seat
            // position 7 and sofaLocked. Otherwise it is removed from layout.
            mIvSeatSuperLocked.setVisibility(eightSofaMode && seatPosition == 7 && sofaLocked ? VISIBLE : View.GONE);
        }
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // Only the lock, wait and super-lock images take the activated state. The wave is
        // recoloured directly because it has no activated styling here.
        setViewActivated(mIvSeatLocked, activated);
        setViewActivated(mIvSeatWait, activated);
        setViewActivated(mIvSeatSuperLocked, activated);
        mWvSpeaker.setColor(activated ? mWaveColorDark : mWaveColor);
    }
}
