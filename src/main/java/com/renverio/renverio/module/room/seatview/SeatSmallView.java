/*
 * Renders one compact room seat. An empty seat shows a wait icon or a lock icon, and an occupied
 * seat shows the user's head, with a muted badge driven by the seat's mute flag or by mic control.
 * The base SeatView constructor inflates the layout and runs the ButterKnife binding that fills
 * the public view fields. Callers then set seatBean and call refreshSeat to redraw, and
 * setActivated dims the seat icons.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;

public class SeatSmallView extends SeatView {

    /**
     * SeatSmallView_ViewBinding fills these while the superclass constructor runs. They carry no
     * initializers, so nothing resets them afterward, and adding one would null out the bound
     * view.
     */
    public VipHeadView mIvSeatUser;
    public ImageView mIvSeatLocked;
    public ImageView mIvSeatWait;
    public ImageView mIvSeatMuted;
    public ImageView mIvBigEmoji;
    public RoomSeatLiaoView mSeatLiaoView;

    public int mColorImageDark;

    public boolean selectorStyle;

    public SeatSmallView(Context context) {
        this(context, null);
    }

    public SeatSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.SeatSmallView);
        // Index 0 is the first attribute of the SeatSmallView styleable, and when it is absent the
        // selector background is used. This line runs after initView has finished in the
        // superclass constructor, so setupViews still sees the field as false.
        selectorStyle = typedArray.getBoolean(0, true);
        typedArray.recycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_seat_small;
    }

    @Override
    public void setupViews() {
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public void refreshSeat() {
        // Both backgrounds are reapplied on every refresh, and with selectorStyle false both icons
        // get a transparent background.
        mIvSeatWait.setBackgroundResource(selectorStyle ? R.drawable.selector_room_seat : R.color.transparent);
        mIvSeatLocked.setBackgroundResource(selectorStyle ? R.drawable.selector_room_seat : R.color.transparent);
        mIvSeatMuted.setVisibility(INVISIBLE);

        if (RoomSeatBean.hasOccupancy(seatBean)) {
            boolean isMute = seatBean.isMute();
            RoomUserInfoBean userInfoBean = seatBean.getUser();
            // For the badge, mic control overrides the seat's mute flag: a controlled user who may
            // speak shows no badge even when the seat is muted.
            if (userInfoBean.isMicControl()) {
                mIvSeatMuted.setVisibility(userInfoBean.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
            } else
                mIvSeatMuted.setVisibility(isMute ? VISIBLE : INVISIBLE);

            // The wait icon follows the seat mute flag, not mic control.
            mIvSeatWait.setVisibility(isMute ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(INVISIBLE);

            mIvSeatUser.setVisibility(VISIBLE);
            mIvSeatUser.setHeadQuietly(userInfoBean.getHead(), userInfoBean.getHeadFrame());
        } else {
            boolean isLock = seatBean.isLock();
            mIvSeatWait.setVisibility(isLock ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(isLock ? VISIBLE : INVISIBLE);
            mIvSeatMuted.setVisibility(INVISIBLE);

            mIvSeatUser.setVisibility(INVISIBLE);
            // The overlay view is reset only in the unoccupied branch.
            mSeatLiaoView.reset();
        }
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        setViewActivated(mIvSeatLocked, activated);
        setViewActivated(mIvSeatWait, activated);
    }

}
