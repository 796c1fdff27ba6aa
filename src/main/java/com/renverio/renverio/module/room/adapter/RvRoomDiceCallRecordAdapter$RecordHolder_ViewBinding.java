/*
 * Fills the four view fields of RvRoomDiceCallRecordAdapter.RecordHolder from its row view and
 * clears them on unbind. The holder class declares these fields without assigning them, and this
 * constructor assigns all four. A missing id or a view of the wrong class throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomDiceCallRecordAdapter$RecordHolder_ViewBinding implements Unbinder {
    public RvRoomDiceCallRecordAdapter.RecordHolder target;

    public RvRoomDiceCallRecordAdapter$RecordHolder_ViewBinding(RvRoomDiceCallRecordAdapter.RecordHolder target, View source) {
        this.target = target;
        // The field named position holds the seat-position TextView, not an adapter index.
        target.position = Utils.findRequiredViewAsType(source, R.id.tv_dice_seat_position, "field 'position'", TextView.class);
        target.diceNum = Utils.findRequiredViewAsType(source, R.id.tv_dice_num, "field 'diceNum'", TextView.class);
        target.diceIcon = Utils.findRequiredViewAsType(source, R.id.iv_dice, "field 'diceIcon'", ImageView.class);
        target.diceIsPure = Utils.findRequiredViewAsType(source, R.id.tv_dice_pure, "field 'diceIsPure'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RvRoomDiceCallRecordAdapter.RecordHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.position = null;
        target.diceNum = null;
        target.diceIcon = null;
        target.diceIsPure = null;
    }
}
