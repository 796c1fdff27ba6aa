/*
 * Reuses SeatWeddingBestView's wave and layout, but returns one fixed label both as the occupant's
 * role and as the empty-seat caption, whatever the gender or position.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.util.AttributeSet;

import com.renverio.renverio.bean.RoomUserInfoBean;

public class SeatWeddingEmceeView extends SeatWeddingBestView {


    public SeatWeddingEmceeView(Context context) {
        super(context);
    }

    public SeatWeddingEmceeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatWeddingEmceeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getRoleName(RoomUserInfoBean userInfo) {
        return "司仪";
    }

    /**
     * Overriding this also bypasses the base version's -1 and eight-sofa cases.
     */
    @Override
    public String getPositionLabel(int pos) {
        return "司仪";
    }
}
