/*
 * Frame that inflates its record layout into itself and binds it with Butter Knife. It has no
 * fields or behavior beyond that layout.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;

public class RoomDiceFloatRecordView extends FrameLayout {

    public RoomDiceFloatRecordView(Context context) {
        this(context, null);
    }

    public RoomDiceFloatRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceFloatRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated layout directly as a child of this frame.
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_float_record, this, true);
        ButterKnife.bind(this);
    }

}
