/*
 * Draws one seat cell with a per-user light and a ten-second countdown, on top of the `SeatView`
 * base, which supplies the layout hook, `setupViews` and `refreshSeat`. `refreshSeat` first resets
 * every overlay, then fills it in for an occupied or an empty seat. Last, if the occupant is the
 * same user as `seatTitle`, it forces the empty look again. Countdowns run on an RxJava interval
 * and are kept in `disposables`, which is disposed when the view leaves the window.
 */
package com.renverio.renverio.module.room.seatview;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import io.reactivex.Observable;
import reactive.core.android.schedulers.MainThreadScheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import java.util.concurrent.TimeUnit;

public class SeatIyatoView extends SeatView {

    public WaveView mWvSpeaker;
    public VipHeadView mIvSeatUser;
    public ImageView mIvSeatLocked;
    public ImageView mIvSeatWait;
    public ImageView mIvSeatMuted;
    public ImageView mIvSeatSuperLocked;
    public ImageView mIvSeatMicControl;
    public TextView mTvSeatCountDown;
    public ImageView mIvUpUserLight;
    public VipTextView mTvUpUser;
    public TextView mTvGiftValue;
    public ImageView mIvBigEmoji;
    public LinearLayout mLayoutLight;

    /**
     * 上次刷新时的 seatStyle，相同时不重新开始倒计时
     */
    public int countDownStep;
    /**
     * Holds only the most recent countdown, so `cancelCountDown` can stop it without touching
     * anything else in `disposables`.
     */
    public Disposable countDownDisposable;
    /**
     * Collects every countdown started, so that detaching from the window stops any that is still
     * running.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public SeatIyatoView(Context context) {
        this(context, null);
    }

    public SeatIyatoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatIyatoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void initWave(WaveView waveView) {
        waveView.setDuration(10000);
        waveView.setSpeed(1000);
        waveView.setStyle(Paint.Style.FILL);
        // The fill colour comes from a fixed resource. `setActivated` later replaces it with the
        // base class's wave colours.
        waveView.setColor(getContext().getResources().getColor(R.color.white_50));
        waveView.setMaxRadius(getContext().getResources().getDimension(R.dimen.dp_50));
        waveView.setInitialRadius(getContext().getResources().getDimension(R.dimen.dp_20));
        waveView.setInterpolator(new LinearOutSlowInInterpolator());
    }

    /**
     * The argument is compared with `countDownStep`, and `refreshSeat` passes `seatStyle` as that
     * argument. The length of the countdown is always `maxSecond`. If the value is unchanged, the
     * running timer is left alone.
     */
    public final void startCountDown(int second) {
        if (countDownStep == second) {
            return;
        }
        // Any earlier timer is stopped first, so two countdowns never write to the same text view.
        cancelCountDown();

        mTvSeatCountDown.setVisibility(VISIBLE);
        int maxSecond = 10;
        mTvSeatCountDown.setText(String.format("%d", maxSecond));
        // The interval emits 0 to 9, one per second. The map turns these into 9 down to 0, so the
        // text reads 10 at once, then 9 after one second, and so on to 0 at ten seconds, when the
        // view is hidden. `observeOn` is needed because `interval` emits off the main thread.
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(maxSecond)
                .map(aLong -> maxSecond - aLong - 1)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(aLong -> {
                    mTvSeatCountDown.setText(String.format("%d", aLong));
                    if (aLong == 0) {
                        mTvSeatCountDown.setVisibility(INVISIBLE);
                    }
                });
        disposables.add(countDownDisposable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_seat_iyato;
    }

    @Override
    public void setupViews() {
        initWave(mWvSpeaker);
    }

    @Override
    public void refreshSeat() {
        // Every overlay is reset before branching, so nothing from a previous seat survives a
        // refresh.
        mTvGiftValue.setVisibility(View.INVISIBLE);
        mIvUpUserLight.setVisibility(View.GONE);
        mIvSeatMuted.setVisibility(View.INVISIBLE);
        mIvSeatMicControl.setVisibility(View.INVISIBLE);
        mIvSeatSuperLocked.setVisibility(View.GONE);
        // In eight-sofa mode, seat position 7 uses the super-sofa image in place of the normal
        // seat image.
        mIvSeatWait.setImageResource(eightSofaMode && seatPosition == 7 ? R.mipmap.ic_room_seat_super_sofa : R.mipmap.ic_room_seat);
        mIvSeatWait.setVisibility(VISIBLE);
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            RoomUserInfoBean userInfoBean = seatBean.getUser();
            boolean mute = seatBean.isMute();
            // As in the header view, mic control overrides the mute flag. In the else path the
            // mic-control icon stays hidden from the reset above.
            if (userInfoBean.isMicControl()) {
                mIvSeatMuted.setVisibility(View.INVISIBLE);
                mIvSeatMicControl.setVisibility(userInfoBean.isMicControlCanSpeak() ? View.INVISIBLE : View.VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(mute ? View.VISIBLE : View.INVISIBLE);
            }
            mIvSeatWait.setVisibility(View.INVISIBLE);
            mIvSeatLocked.setVisibility(View.INVISIBLE);
            mIvSeatUser.setVisibility(View.VISIBLE);
            mTvUpUser.setVisibility(View.VISIBLE);
            mTvUpUser.setVipText(seatBean.getUser().getNickname(), seatBean.getUser().getVip());
            mTvUpUser.setSelected(seatBean.getUser().isWoman());
            mIvSeatUser.setHeadQuietly(seatBean.getUser().getHead(), seatBean.getUser().getHeadFrame());

            mTvGiftValue.setVisibility(showHeartValue ? View.VISIBLE : View.INVISIBLE);
            mTvGiftValue.setText(String.valueOf(seatBean.getHeartValue()));
            mIvSeatSuperLocked.setVisibility(View.GONE);
            // 光
            mIvUpUserLight.setImageResource(seatBean.getUser().isWoman()
                    ? R.drawable.selector_room_seat_light_woman : R.drawable.selector_room_seat_light_man);
            // The light appears only when `seatStyle` is above 0. Its selected state,
            // `isIyatoLightLeave`, picks the drawable state within the woman or man selector.
            mIvUpUserLight.setVisibility(seatStyle > 0 ? VISIBLE : View.GONE);
            mIvUpUserLight.setSelected(seatBean.isIyatoLightLeave());
            // 倒计时
            if (RoomSeatBean.hasOccupancy(seatBean) && (seatStyle == 2 || seatStyle == 3) && seatStyle - seatBean.getIyatoStep() > 1 && !seatBean.isIyatoLightLeave()) {
                startCountDown(seatStyle);
            } else {
                cancelCountDown();
            }
            // This is recorded after `startCountDown`, so that call compares against the previous
            // refresh. Two refreshes in a row with style 2 therefore keep one timer running
            // instead of restarting it.
            countDownStep = seatStyle;
        } else {
            boolean isLock = seatBean.isLock();
            cancelCountDown();
            // Resetting to 0 means that the next occupied refresh with style 2 or 3 always starts
            // a fresh countdown.
            countDownStep = 0;
            mIvSeatWait.setVisibility(isLock ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(isLock ? View.VISIBLE : View.INVISIBLE);
            mIvSeatMuted.setVisibility(View.INVISIBLE);
            mIvSeatUser.setVisibility(View.INVISIBLE);
            // An empty seat is labelled with text in place of a nickname: seat position 7 in
            // eight-sofa mode gets the sofa label, and any other seat gets its position number
            // followed by a suffix.
            if (eightSofaMode && seatPosition == 7) {
                mTvUpUser.setVipText("8号沙发", 0);
            } else {
                mTvUpUser.setVipText(String.format("%d麦", seatBean.getPosition()), 0);
            }
            mIvSeatSuperLocked.setVisibility(eightSofaMode && seatPosition == 7 && sofaLocked ? View.VISIBLE : View.GONE);
        }

        // 与 seatTitle 为同一用户时按空座显示
        if (RoomSeatBean.hasOccupancy(seatBean) && RoomSeatBean.equalsUser(seatBean, seatTitle)) {
            if (eightSofaMode && seatPosition == 7) {
                mTvUpUser.setText("8号沙发");
            } else {
                mTvUpUser.setText(String.format("%d麦", seatBean.getPosition()));
            }
            mIvUpUserLight.setVisibility(View.GONE);
            mTvGiftValue.setVisibility(View.GONE);
            mIvSeatLocked.setVisibility(View.GONE);
            mIvSeatUser.setVisibility(View.GONE);
            mIvSeatWait.setVisibility(View.VISIBLE);
            mIvSeatMuted.setVisibility(View.INVISIBLE);
            mIvSeatSuperLocked.setVisibility(eightSofaMode && seatPosition == 7 && sofaLocked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The text is hidden every time. Disposal is skipped when no countdown exists or it has
     * already ended.
     */
    public final void cancelCountDown() {
        mTvSeatCountDown.setVisibility(INVISIBLE);
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing the composite stops a countdown still in progress, so the timer no longer
        // updates a detached view.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * The binding attaches the click listener for `layout_light` that reaches here. Clicks are
     * dropped when no `seatClickListener` is set.
     */
    public void onViewClicked(View view) {
        if (seatClickListener != null) {
            seatClickListener.onClick(view);
        }
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // The dark filter is applied to the lock, seat and super-lock images. The wave switches
        // between the base class's dark and normal colours.
        setViewActivated(mIvSeatLocked, activated);
        setViewActivated(mIvSeatWait, activated);
        setViewActivated(mIvSeatSuperLocked, activated);
        mWvSpeaker.setColor(activated ? mWaveColorDark : mWaveColor);
    }
}
