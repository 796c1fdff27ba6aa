/*
 * Draws the singer's seat at the head of a singing room in two alternative layouts, a normal one
 * and a mask one, and updateSeat leaves exactly one of them visible. The constructor inflates the
 * layout, binds the views and colours through ButterKnife, sets up both waves and loads a left or
 * right SVGA mark chosen by a styleable attribute. The seat is kept in seatBean and the singing
 * flag in singing. updateSingState, setSeatUI and playMaskAnimation all read these stored values,
 * and startWave picks the wave that belongs to whichever layout is visible.
 */
package com.renverio.renverio.module.room.seatview;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import app.room.seat.listener.SeatSingHeaderSvgaCallback;
import app.room.seat.listener.SeatSingHeaderShakeAnimation;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import java.util.Random;

public class SeatSingHeaderView extends FrameLayout {

    public WaveView mWvSpeaker;
    public ImageView mIvSingSofa;
    public ImageView mIvSeatLocked;
    public VipHeadView mIvSingAvatar;
    public ImageView mIvSingMuted;
    public ImageView mIvSeatMicControl;
    public ImageView mIvSingBigEmoji;
    public RoomSeatLiaoView mSingLiaoView;
    public VipTextView mTvSingNickName;
    public TextView mTvSingGiftValue;
    public TextView mTvSingGiftValueMask;
    public SVGAImageView mIvMask;
    public View mLayoutMask;
    public View mLayoutNormal;
    public ImageView mIvSingSofaMask;
    public ImageView mIvSeatLockedMask;
    public WaveView mWvSpeakerMask;
    public LinearLayout mLayoutMaskInfo;

    /**
     * Holds the last bean passed to updateSeat. setSeatUI redraws from it, and playMaskAnimation
     * checks it for an occupant.
     */
    public RoomSeatBean seatBean;

    public int mColorWave;
    public int mColorWaveDark;
    public int mMarkOffset;

    /**
     * Kept so that each updateSeat call can reapply the current sing state to the gift values.
     */
    public boolean singing;

    public SeatSingHeaderView(Context context) {
        this(context, null);
    }

    public SeatSingHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatSingHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_seat_sing_header, this, true);
        // Binding must come before initWaves, because the binding fills mColorWave and initWaves
        // reads it; before binding the field is still 0.
        ButterKnife.bind(this);

        // With clipping off, children may draw beyond this view's bounds.
        setClipChildren(false);
        setClipToPadding(false);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.SeatSingHeaderView);
        // Index 0 of the SeatSingHeaderView styleable picks the mark asset. It defaults to false,
        // which selects the left-side file.
        boolean singMarkRight = ta.getBoolean(0, false);
        ta.recycle();

        initWaves();

        Random random = new Random();

        SVGAParser parser = new SVGAParser(getContext());
        String assetsName = singMarkRight ? "svga/room_sing_mark_right.svga" : "svga/room_sing_mark_left.svga";
        // The decoded result goes to SeatSingHeaderSvgaCallback, which holds a reference to this
        // view.
        parser.decodeFromAssets(assetsName, new SeatSingHeaderSvgaCallback(this));

        // The mask's SVGA callback gets the Random created above.
        mIvMask.setCallback(new SeatSingHeaderShakeAnimation(this, random));
    }

    public final void initWaves() {
        mWvSpeaker.setDuration(10000L);
        mWvSpeaker.setSpeed(1000);
        mWvSpeaker.setStyle(Paint.Style.FILL);
        mWvSpeaker.setColor(mColorWave);
        mWvSpeaker.setMaxRadius(getContext().getResources().getDimension(R.dimen.dp_50));
        mWvSpeaker.setInitialRadius(getContext().getResources().getDimension(R.dimen.dp_20));
        mWvSpeaker.setInterpolator(new LinearOutSlowInInterpolator());

        // The mask wave uses the same duration and colour, but speed 500 instead of 1000 and a
        // smaller radius range, from dp_2 to dp_10.
        mWvSpeakerMask.setDuration(10000L);
        mWvSpeakerMask.setSpeed(500);
        mWvSpeakerMask.setStyle(Paint.Style.FILL);
        mWvSpeakerMask.setColor(mColorWave);
        mWvSpeakerMask.setMaxRadius(getContext().getResources().getDimension(R.dimen.dp_10));
        mWvSpeakerMask.setInitialRadius(getContext().getResources().getDimension(R.dimen.dp_2));
        mWvSpeakerMask.setInterpolator(new LinearOutSlowInInterpolator());
    }

    public void playMaskAnimation() {
        // An empty seat never starts the mask animation.
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            mIvMask.startAnimation();
        }
    }

    public void startWave() {
        // Only the wave of the visible layout starts. stopWaves stops both, so callers do not need
        // to know which one is running.
        if (mLayoutMask.getVisibility() == VISIBLE) {
            mWvSpeakerMask.start();
        } else {
            mWvSpeaker.start();
        }
    }

    public void stopWaves() {
        mWvSpeaker.stop();
        mWvSpeakerMask.stop();
    }

    /**
     * Sets this view's activated state and switches both waves between the dark and light colours.
     * It also applies DisplayUtils' dark filter to the sofa and lock images of both layouts, so
     * the dim look stays after switching between normal and mask mode.
     */
    public void setDark(boolean dark) {
        setActivated(dark);
        mWvSpeaker.setColor(dark ? mColorWaveDark : mColorWave);
        mWvSpeakerMask.setColor(dark ? mColorWaveDark : mColorWave);
        setImageDark(mIvSingSofa, dark);
        setImageDark(mIvSingSofaMask, dark);
        setImageDark(mIvSeatLocked, dark);
        setImageDark(mIvSeatLockedMask, dark);
    }

    public final void setImageDark(ImageView iv, boolean dark) {
        DisplayUtils.setImageDarkFilter(iv, dark);
    }

    public void updateSingState(boolean singing) {
        this.singing = singing;
        // Gift values show only while singing and with an occupant. Both layouts' values are set,
        // so either layout can be revealed without another call.
        mTvSingGiftValue.setVisibility(singing && RoomSeatBean.hasOccupancy(seatBean) ? View.VISIBLE : View.INVISIBLE);
        mTvSingGiftValueMask.setVisibility(singing && RoomSeatBean.hasOccupancy(seatBean) ? View.VISIBLE : View.INVISIBLE);
    }

    public void updateSeat(RoomSeatBean seatBean, boolean isMask) {
        this.seatBean = seatBean;

        // The cast requires mIvSingBigEmoji's parent to be a FrameLayout. In mask mode the emoji
        // is fully centred; otherwise it is centred only horizontally.
        LayoutParams llp = (LayoutParams) mIvSingBigEmoji.getLayoutParams();
        llp.gravity = isMask ? Gravity.CENTER : Gravity.CENTER_HORIZONTAL;

        if (!isMask) {
            mLayoutNormal.setVisibility(VISIBLE);
            mLayoutMask.setVisibility(INVISIBLE);

            if (RoomSeatBean.hasOccupancy(seatBean)) {
                // Reapplies the stored singing flag, because gift-value visibility depends on both
                // that flag and the occupant.
                updateSingState(singing);
                RoomUserInfoBean u = seatBean.getUser();
                mIvSingAvatar.setHeadQuietly(u.getHead(), u.getHeadFrame());
                mTvSingNickName.setVipText(u.getNickname(), u.getVip());
                mIvSingAvatar.setVisibility(View.VISIBLE);
                mIvSingSofa.setVisibility(View.INVISIBLE);
                mIvSeatLocked.setVisibility(View.INVISIBLE);
                mTvSingGiftValue.setText(String.valueOf(seatBean.getHeartValue()));
                mIvSingMuted.setVisibility(View.INVISIBLE);
                // A mic-controlled user shows the muted icon only when the control forbids
                // speaking. Otherwise the user's own mute flag decides.
                if (u.isMicControl()) {
                    mIvSingMuted.setVisibility(u.isMicControlCanSpeak() ? View.INVISIBLE : View.VISIBLE);
                } else {
                    mIvSingMuted.setVisibility(u.isMute() ? View.VISIBLE : View.INVISIBLE);
                }
            } else {
                mLayoutNormal.setVisibility(VISIBLE);
                mLayoutMask.setVisibility(INVISIBLE);
                mIvSingAvatar.setVisibility(View.INVISIBLE);
                mTvSingGiftValue.setVisibility(View.INVISIBLE);
                mIvSingMuted.setVisibility(View.INVISIBLE);
                mTvSingNickName.setVipText("虚位以待", 0);
                mIvSeatMicControl.setVisibility(View.INVISIBLE);
                // A null bean is treated as unlocked here: the sofa is shown and the lock is
                // hidden.
                mIvSingSofa.setVisibility(seatBean != null && seatBean.isLock() ? View.INVISIBLE : View.VISIBLE);
                mIvSeatLocked.setVisibility(seatBean != null && seatBean.isLock() ? View.VISIBLE : View.INVISIBLE);
                mSingLiaoView.reset();
            }
        } else {
            mLayoutNormal.setVisibility(INVISIBLE);
            mLayoutMask.setVisibility(VISIBLE);

            if (RoomSeatBean.hasOccupancy(seatBean)) {
                updateSingState(singing);
                // In mask mode an occupied seat shows only its gift value and the info row; the
                // sofa and lock images are hidden.
                mTvSingGiftValueMask.setText(String.valueOf(seatBean.getHeartValue()));
                mIvSingSofaMask.setVisibility(View.INVISIBLE);
                mIvSeatLockedMask.setVisibility(View.INVISIBLE);
                mLayoutMaskInfo.setVisibility(VISIBLE);
            } else {
                mLayoutMaskInfo.setVisibility(INVISIBLE);
                mIvSingSofaMask.setVisibility(seatBean != null && seatBean.isLock() ? View.INVISIBLE : View.VISIBLE);
                mIvSeatLockedMask.setVisibility(seatBean != null && seatBean.isLock() ? View.VISIBLE : View.INVISIBLE);
                mTvSingGiftValueMask.setVisibility(View.INVISIBLE);
                mSingLiaoView.reset();
            }
        }
    }

    /**
     * Returns the mask to rest: it stops the SVGA animation, cancels any pending property
     * animation and sets the horizontal offset back to 0, so the next shake starts from the
     * original position.
     */
    public void resetMask() {
        mIvMask.stopAnimation();
        mIvMask.animate().cancel();
        mIvMask.setTranslationX(0);
    }

    /**
     * Redraws the stored seatBean in the requested mode without the caller passing the bean again.
     */
    public void setSeatUI(boolean isMask) {
        updateSeat(seatBean, isMask);
    }
}
