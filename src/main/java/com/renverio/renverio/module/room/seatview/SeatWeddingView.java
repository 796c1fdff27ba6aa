/*
 * Shared rendering for wedding room seats. refreshSeat first resets every badge to its hidden or
 * default state. It then fills in either the occupant's head, nickname, VIP level and role label,
 * or the empty-seat caption, lock and sofa lock. Subclasses supply only the wave setup, the role
 * text and, optionally, the caption. setupViews runs from the base constructor, configuring the
 * wave and drawing the seat once with the default empty bean, and setActivated dims the icons and
 * switches the wave to its dark color.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

import java.util.Locale;

public abstract class SeatWeddingView extends SeatView {

    public VipHeadView mIvSeatUser;
    public ImageView mIvSeatLocked;
    public ImageView mIvSeatSuperLocked;
    public ImageView mIvSeatMicControl;
    public ImageView mIvSeatWait;
    public VipTextView mTvUpUser;

    public WaveView mWvSpeaker;
    public ImageView mIvSeatMuted;
    public ImageView mIvBigEmoji;
    public TextView mTvRole;


    public SeatWeddingView(Context context) {
        super(context);
    }

    public SeatWeddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatWeddingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupViews() {
        configureWave(mWvSpeaker);
        refreshSeat();
    }

    @Override
    public void refreshSeat() {
        mIvSeatMuted.setVisibility(INVISIBLE);
        mIvSeatMicControl.setVisibility(INVISIBLE);
        mIvSeatSuperLocked.setVisibility(GONE);
        // Seat index 7 in eight-sofa mode uses the sofa image. For example, eightSofaMode true
        // with seatPosition 7 gives the sofa icon, while position 6 gives the normal one.
        mIvSeatWait.setImageResource(eightSofaMode && seatPosition == 7 ? R.mipmap.ic_room_seat_super_sofa : R.mipmap.ic_room_seat);
        mIvSeatWait.setVisibility(VISIBLE);
        mTvRole.setVisibility(INVISIBLE);
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            RoomUserInfoBean userInfo = seatBean.getUser();

            boolean isMute = seatBean.isMute();
            // Under mic control, the separate mic-control badge replaces the muted badge, and it
            // is visible only when the user may not speak.
            if (userInfo.isMicControl()) {
                mIvSeatMuted.setVisibility(INVISIBLE);
                mIvSeatMicControl.setVisibility(userInfo.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
            } else
                mIvSeatMuted.setVisibility(isMute ? VISIBLE : INVISIBLE);

            // The wait icon follows the seat's mute flag even when mic control is on.
            mIvSeatWait.setVisibility(isMute ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(INVISIBLE);

            mIvSeatUser.setVisibility(VISIBLE);
            // Both the name text and the role text take their selected state from isWoman.
            mTvUpUser.setSelected(userInfo.isWoman());
            mTvUpUser.setVipText(userInfo.getNickname(), userInfo.getVip());
            mIvSeatUser.setHeadQuietly(userInfo.getHead(), userInfo.getHeadFrame());
            mIvSeatSuperLocked.setVisibility(GONE);

            mTvRole.setVisibility(VISIBLE);
            mTvRole.setSelected(userInfo.isWoman());
            mTvRole.setText(getRoleName(userInfo));
        } else {
            boolean isLock = seatBean.isLock();
            mIvSeatWait.setVisibility(isLock ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(isLock ? VISIBLE : INVISIBLE);
            mIvSeatMuted.setVisibility(INVISIBLE);

            mIvSeatUser.setVisibility(INVISIBLE);
            // An empty seat shows the position caption with VIP level 0 in place of a nickname.
            mTvUpUser.setVipText(getPositionLabel(seatPosition), 0);
            // This badge is visible only for seat 7 in eight-sofa mode while sofaLocked is true,
            // which is its default.
            mIvSeatSuperLocked.setVisibility(eightSofaMode && seatPosition == 7 && sofaLocked ? VISIBLE : GONE);
        }
    }

    /**
     * Position -1 yields an empty caption, and seat 7 in eight-sofa mode yields a fixed sofa
     * label. Otherwise the number comes from seatBean.getPosition(), not from pos, so pos 2 with a
     * bean whose position is 3 gives 3 followed by the suffix.
     */
    public String getPositionLabel(int pos) {
        if (pos == -1)
            return "";
        if (eightSofaMode && pos == 7) {
            return "8号沙发";
        }
        return String.format(Locale.CHINA, "%d麦", seatBean.getPosition());
    }

    public abstract String getRoleName(RoomUserInfoBean userInfo);

    public abstract void configureWave(WaveView waveView);


    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        setViewActivated(mIvSeatLocked, activated);
        setViewActivated(mIvSeatWait, activated);
        setViewActivated(mIvSeatSuperLocked, activated);
        // The wave color is swapped rather than filtered, using the colors SeatView_ViewBinding
        // resolved.
        mWvSpeaker.setColor(activated ? mWaveColorDark : mWaveColor);
    }
}
