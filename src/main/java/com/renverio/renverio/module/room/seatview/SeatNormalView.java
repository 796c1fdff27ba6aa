/*
 * Draws one ordinary mic seat in a room: an avatar, nickname, sex icon, gift value, lock, mute and
 * mic-control icons, and a speaking wave. It extends SeatView by giving the layout id, setting up
 * the wave and drawing the seat in refreshSeat. refreshSeat reads seatBean, seatPosition,
 * eightSofaMode, showHeartValue and sofaLocked from the base class. setActivated switches the
 * icons and the wave to their darker look.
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
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class SeatNormalView extends SeatView {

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
    public RoomSeatLiaoView mSeatLiaoView;

    public SeatNormalView(Context context) {
        this(context, null);
    }

    public SeatNormalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_seat;
    }

    @Override
    public void setupViews() {
        setupWave(mWvSpeaker);
    }

    /**
     * Sets up a wave with a 10000 ms duration, speed 1000, a filled style and the light base
     * colour. The radii come from the dp_20 and dp_50 dimensions, which getDimension returns in
     * pixels, so the ring size follows screen density.
     */
    public final void setupWave(WaveView wv) {
        wv.setDuration(10000L);
        wv.setSpeed(1000);
        wv.setStyle(Paint.Style.FILL);
        wv.setColor(mWaveColor);
        wv.setMaxRadius(getContext().getResources().getDimension(R.dimen.dp_50));
        wv.setInitialRadius(getContext().getResources().getDimension(R.dimen.dp_20));
        wv.setInterpolator(new LinearOutSlowInInterpolator());
    }

    /**
     * Every icon is first put back to its idle state and then set from seatBean, so a reused cell
     * never keeps icons from a previous occupant or lock state.
     */
    @Override
    public void refreshSeat() {
        mTvGiftValue.setVisibility(View.INVISIBLE);
        mIvUpUserSex.setVisibility(View.GONE);
        mIvSeatMuted.setVisibility(View.INVISIBLE);
        mIvSeatMicControl.setVisibility(View.INVISIBLE);
        mIvSeatSuperLocked.setVisibility(View.GONE);
        //沙发模式下下标为7的麦位显示为超级沙发
        mIvSeatWait.setImageResource(eightSofaMode && seatPosition == 7 ? R.mipmap.ic_room_seat_super_sofa : R.mipmap.ic_room_seat);
        mIvSeatWait.setVisibility(View.VISIBLE);
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            RoomUserInfoBean u = seatBean.getUser();
            boolean isSeatMuted = seatBean.isMute();
            // A mic-controlled user never shows the personal mute icon. The control icon appears
            // only when the control forbids speaking.
            if (u.isMicControl()) {
                //是否被封麦 被封需要隐藏自己的静音图标
                mIvSeatMuted.setVisibility(View.INVISIBLE);
                //能否说话 不能说话显示封麦图标
                mIvSeatMicControl.setVisibility(u.isMicControlCanSpeak() ? View.INVISIBLE : View.VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(isSeatMuted ? View.VISIBLE : View.INVISIBLE);
            }

            // For an occupied seat the wait icon stays under the avatar unless the seat itself is
            // muted.
            mIvSeatWait.setVisibility(isSeatMuted ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(View.INVISIBLE);
            mIvSeatUser.setVisibility(View.VISIBLE);
            mTvUpUser.setSelected(u.isWoman());
            mIvUpUserSex.setSelected(u.isWoman());
            mIvUpUserSex.setVisibility(View.VISIBLE);
            mTvUpUser.setVipText(u.getNickname(), u.getVip());
            mIvSeatUser.setHeadQuietly(u.getHead(), u.getHeadFrame());
            // The gift value text is always written, but it is shown only when showHeartValue is
            // set.
            mTvGiftValue.setVisibility(showHeartValue ? View.VISIBLE : View.INVISIBLE);
            mTvGiftValue.setText(String.valueOf(seatBean.getHeartValue()));
            mIvSeatSuperLocked.setVisibility(View.GONE);

        } else {
            // Empty seat: a locked seat swaps the wait icon for the lock icon, and the avatar is
            // hidden either way.
            boolean locked = seatBean.isLock();
            mIvSeatWait.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
            mIvSeatLocked.setVisibility(locked ? View.VISIBLE : View.INVISIBLE);
            mIvSeatMuted.setVisibility(View.INVISIBLE);
            mIvSeatUser.setVisibility(View.INVISIBLE);
            if (eightSofaMode && seatPosition == 7) {
                mTvUpUser.setVipText("8号沙发", 0);
            } else {
                // The label uses the bean's own position, not seatPosition. For example, a
                // position of 3 gives "3麦".
                mTvUpUser.setVipText(String.format("%d麦", seatBean.getPosition()), 0);
            }
            // The super-lock icon needs all three conditions: sofa mode, index 7 and sofaLocked.
            mIvSeatSuperLocked.setVisibility(eightSofaMode && seatPosition == 7 && sofaLocked ? View.VISIBLE : View.GONE);
            // mSeatLiaoView is cleared only when the seat is empty, so content from a departed
            // user does not stay on screen.
            mSeatLiaoView.reset();
        }
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        setViewActivated(mIvSeatLocked, activated);
        setViewActivated(mIvSeatWait, activated);
        setViewActivated(mIvSeatSuperLocked, activated);
        mWvSpeaker.setColor(activated ? mWaveColorDark : mWaveColor);
    }
}
