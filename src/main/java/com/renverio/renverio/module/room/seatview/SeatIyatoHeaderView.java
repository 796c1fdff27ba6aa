/*
 * Renders a single seat header from a seat bean: the constructor inflates the layout into this
 * vertical, centred LinearLayout, binds the child views, and sets up the speaking wave.
 * `setSeatUI` switches the avatar, nickname, gift value, mute and mic-control icons, sofa and lock
 * images between the occupied and empty states, then stores the bean in `seatBean`.
 * `setGiftValueVisible` reads that stored bean, so it only reflects the seat last passed to
 * `setSeatUI`. `setDark` swaps the wave colour and the dark image filter on the lock icon.
 */
package com.renverio.renverio.module.room.seatview;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class SeatIyatoHeaderView extends LinearLayout {

    public ImageView mIvIyatoSeatBg;
    public ImageView mIvSeatLocked;
    public ImageView mIvIyatoSofa;
    public VipHeadView mIvIyatoAvatar;
    public ImageView mIvIyatoMuted;
    public ImageView mIvIyatoBigEmoji;
    public RoomSeatLiaoView mIvIyatoLiaoView;
    public VipTextView mTvIyatoNickName;
    public TextView mTvIyatoGiftValue;
    public ImageView mIvSeatMicControl;
    public WaveView mWvSpeaker;

    public int mColorWave;
    public int mColorWaveDark;

    public RoomSeatBean seatBean;

    public SeatIyatoHeaderView(Context context) {
        this(context, null);
    }

    public SeatIyatoHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatIyatoHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_seat_iyato_header, this, true);
        // Binding must come before `initWave`, because the binding class fills `mColorWave` as
        // well as `mWvSpeaker`; reversing the two steps would pass a null wave view and a zero
        // colour.
        ButterKnife.bind(this);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        initWave(mWvSpeaker);
    }

    public void setGiftValueVisible(boolean visible) {
        // Both conditions must hold: the caller asks for it and the stored seat has an occupant.
        // For an empty seat, passing true still gives GONE.
        mTvIyatoGiftValue.setVisibility(visible && RoomSeatBean.hasOccupancy(seatBean) ? VISIBLE : GONE);
    }

    public final void setImageActivated(ImageView imageView, boolean activated) {
        DisplayUtils.setImageDarkFilter(imageView, activated);
    }

    public final void initWave(WaveView waveView) {
        // The duration, speed and radii match `SeatIyatoView.initWave`. The two classes differ
        // only in where the fill colour comes from.
        waveView.setDuration(10000);
        waveView.setSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(mColorWave);
        waveView.setMaxRadius(getContext().getResources().getDimension(R.dimen.dp_50));
        waveView.setInitialRadius(getContext().getResources().getDimension(R.dimen.dp_20));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
    }

    public RoomSeatBean getSeatBean() {
        return seatBean;
    }

    public void setDark(boolean dark) {
        setActivated(dark);
        // The colour is chosen from the two values resolved by the binding, so a dark header draws
        // its wave with `mColorWaveDark`.
        mWvSpeaker.setColor(dark ? mColorWaveDark : mColorWave);
        setImageActivated(mIvSeatLocked, dark);
    }

    public void setSeatUI(RoomSeatBean roomSeatBean) {
        if (RoomSeatBean.hasOccupancy(roomSeatBean)) {
            RoomUserInfoBean userInfoBean = roomSeatBean.getUser();
            mIvIyatoAvatar.setHeadQuietly(userInfoBean.getHead(), userInfoBean.getHeadFrame());
            mTvIyatoNickName.setVipText(userInfoBean.getNickname(), userInfoBean.getVip());
            mTvIyatoNickName.setVisibility(View.VISIBLE);
            mIvIyatoSeatBg.setVisibility(VISIBLE);
            mIvIyatoSofa.setVisibility(View.INVISIBLE);
            mIvSeatLocked.setVisibility(View.INVISIBLE);
            mIvIyatoAvatar.setVisibility(View.VISIBLE);
            // The occupied branch sets the gift text but never its visibility. Showing it is left
            // to `setGiftValueVisible`, while the empty branch hides it outright.
            mTvIyatoGiftValue.setText(String.valueOf(roomSeatBean.getHeartValue()));
            // The mute icon is reset first so that each path below ends in a known state.
            mIvIyatoMuted.setVisibility(View.INVISIBLE);
            // When mic control is on, the mute flag is ignored, and the mic-control icon shows
            // only if the user may not speak. Otherwise the mute icon follows `isMute` and the
            // mic-control icon is hidden.
            if (userInfoBean.isMicControl()) {
                mIvIyatoMuted.setVisibility(View.INVISIBLE);
                mIvSeatMicControl.setVisibility(userInfoBean.isMicControlCanSpeak() ? View.INVISIBLE : View.VISIBLE);
            } else {
                mIvIyatoMuted.setVisibility(userInfoBean.isMute() ? View.VISIBLE : View.INVISIBLE);
                mIvSeatMicControl.setVisibility(View.INVISIBLE);
            }

        } else {
            mIvIyatoSeatBg.setVisibility(View.INVISIBLE);
            mIvIyatoAvatar.setVisibility(View.INVISIBLE);
            mTvIyatoGiftValue.setVisibility(View.INVISIBLE);
            mIvIyatoMuted.setVisibility(View.INVISIBLE);
            mTvIyatoNickName.setVisibility(View.INVISIBLE);
            mIvSeatMicControl.setVisibility(View.INVISIBLE);
            // Sofa and lock images are exclusive: a locked empty seat shows only the lock, and an
            // unlocked one shows only the sofa.
            mIvIyatoSofa.setVisibility(roomSeatBean.isLock() ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(roomSeatBean.isLock() ? View.VISIBLE : View.INVISIBLE);
            // The `RoomSeatLiaoView` is reset only when the seat becomes empty. An occupied
            // refresh leaves its state as it was.
            mIvIyatoLiaoView.reset();
        }
        // The bean is stored only after the UI has been updated, so during the update `seatBean`
        // still holds the previous seat.
        this.seatBean = roomSeatBean;
    }

}
