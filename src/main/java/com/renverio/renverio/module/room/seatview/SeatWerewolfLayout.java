/*
 * Plain LinearLayout that inflates its fixed dice seat layout into itself and runs ButterKnife on
 * it. Unlike SeatView, it has no seat state, refresh step or subclass hooks.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class SeatWerewolfLayout extends LinearLayout {

    public SeatWerewolfLayout(Context context) {
        this(context, null);
    }

    public SeatWerewolfLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatWerewolfLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true, the inflated children become this layout's own, ready for the
        // bind call that follows.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_room_seat_dice, this, true);
        ButterKnife.bind(this);
    }

}
