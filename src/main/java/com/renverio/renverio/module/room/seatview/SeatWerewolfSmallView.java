/*
 * Renders a compact seat with only the avatar, wait, lock and mute images, with no name, gift
 * value or speaker wave. A styleable flag, read once in the constructor, decides on every refresh
 * whether the wait and lock images get a selector background or a transparent one. refreshSeat
 * maps seatBean onto the views the binding fills. setActivated passes the activated state to the
 * wait and lock images only.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;

public class SeatWerewolfSmallView extends SeatView {

    public VipHeadView mIvSeatUser;

    public ImageView mIvSeatLocked;

    public ImageView mIvSeatWait;

    public ImageView mIvSeatMuted;

    public ImageView mIvBigEmoji;

    /**
     * Read from index 0 of the SeatSmallView styleable. It defaults to true when the attribute is
     * absent.
     */
    public boolean useSelectorBackground;

    /**
     * Filled by the binding from the color_room_image_dark colour resource.
     */
    public int mColorImageDark;

    public SeatWerewolfSmallView(Context context) {
        this(context, null);
    }

    public SeatWerewolfSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatWerewolfSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.SeatSmallView);
        // With null attrs, as passed by the one-argument constructor, the default true applies.
        // The array is recycled right after this single read.
        useSelectorBackground = ta.getBoolean(0, true);
        ta.recycle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_seat_small;
    }

    @Override
    public void setupViews() {
        // Children may draw beyond this view's bounds and padding instead of being cut off.
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public void refreshSeat() {
        // The background is chosen again on every refresh, so it always follows
        // useSelectorBackground.
        mIvSeatWait.setBackgroundResource(useSelectorBackground ? R.drawable.selector_room_seat : R.color.transparent);
        mIvSeatLocked.setBackgroundResource(useSelectorBackground ? R.drawable.selector_room_seat : R.color.transparent);
        mIvSeatMuted.setVisibility(INVISIBLE);
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            boolean isMute = seatBean.isMute();
            RoomUserInfoBean user = seatBean.getUser();
            //管麦时按是否可发言显示静麦图标
            if (user.isMicControl()) {
                // For example, a controlled user who may speak shows no mute icon even if isMute
                // is true. One who may not speak shows it.
                mIvSeatMuted.setVisibility(user.isMicControlCanSpeak() ? INVISIBLE : VISIBLE);
            } else {
                mIvSeatMuted.setVisibility(isMute ? VISIBLE : INVISIBLE);
            }
            // Muting hides the wait image, just as in the normal seat view.
            mIvSeatWait.setVisibility(isMute ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(INVISIBLE);
            mIvSeatUser.setVisibility(View.VISIBLE);
            mIvSeatUser.setHeadQuietly(user.getHead(), user.getHeadFrame());
        } else {
            boolean isLock = seatBean.isLock();
            // For an empty seat the lock and wait images are exclusive: a locked seat shows only
            // the lock, an open one only the wait image.
            mIvSeatWait.setVisibility(isLock ? INVISIBLE : VISIBLE);
            mIvSeatLocked.setVisibility(isLock ? VISIBLE : INVISIBLE);
            mIvSeatMuted.setVisibility(INVISIBLE);
            mIvSeatUser.setVisibility(INVISIBLE);
        }

    }


    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // Only the lock and wait images take the activated state. The avatar and mute icon keep
        // theirs.
        setViewActivated(mIvSeatLocked, activated);
        setViewActivated(mIvSeatWait, activated);
    }
}
