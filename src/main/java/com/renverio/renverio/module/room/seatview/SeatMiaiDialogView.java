/*
 * Draws one compact seat cell for a dialog: a position badge, plus either an avatar with a
 * selection mark and nickname or an empty placeholder. `refreshSeat` reads the view's own selected
 * state when it runs, so it has to be called again after `setSelected` for the mark to change.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class SeatMiaiDialogView extends SeatView {

    public TextView mTvPosition;
    public FrameLayout mLayoutSeatUser;
    public VipHeadView mIvSeatUser;
    public ImageView mIvSelect;
    public VipTextView mTvUpUser;
    public ImageView mIvSeatWait;

    public SeatMiaiDialogView(Context context) {
        // Only a context-only constructor is declared, so the view is built in code and not from
        // XML attributes.
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_room_seat_miai_dialog;
    }

    @Override
    public void setupViews() {
        // Clipping is turned off so that child views can draw beyond this view's bounds.
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public void refreshSeat() {
        // The shared state is reset first, including an empty nickname with vip level 0, so an
        // empty seat never shows the previous occupant.
        mTvPosition.setVisibility(VISIBLE);
        mLayoutSeatUser.setVisibility(INVISIBLE);
        mLayoutSeatUser.setSelected(false);
        mIvSelect.setVisibility(INVISIBLE);
        mTvPosition.setSelected(false);
        mTvPosition.setText(String.valueOf(seatBean.getPosition()));
        mTvUpUser.setVipText("", 0);
        if (RoomSeatBean.hasOccupancy(seatBean)) {
            mLayoutSeatUser.setVisibility(VISIBLE);
            // Both the frame and the check mark follow this view's selected state.
            mLayoutSeatUser.setSelected(isSelected());
            mIvSeatUser.setVisibility(VISIBLE);
            mIvSelect.setVisibility(isSelected() ? VISIBLE : INVISIBLE);
            mIvSeatWait.setVisibility(GONE);
            mTvPosition.setBackgroundResource(R.drawable.selector_sex_bg_circle);

            // With the sex selector as background, the selected state marks a woman and the
            // unselected state a man.
            mTvPosition.setSelected(seatBean.getUser().isWoman());
            mIvSeatUser.setHeadQuietly(seatBean.getUser().getHead(), seatBean.getUser().getHeadFrame());
            mTvUpUser.setVipText(seatBean.getUser().getNickname(), seatBean.getUser().getVip());
        } else {
            mIvSeatUser.setVisibility(GONE);
            mIvSeatWait.setVisibility(VISIBLE);
            mLayoutSeatUser.setVisibility(INVISIBLE);
            // An empty seat swaps back to a fixed circle background, because the occupied branch
            // replaced it.
            mTvPosition.setBackgroundResource(R.drawable.shape_circle_66000);
        }
    }

}
