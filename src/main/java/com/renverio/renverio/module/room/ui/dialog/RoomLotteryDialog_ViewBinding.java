/*
 * Binds the seven radio controls of RoomLotteryDialog from the inflated layout into the dialog's
 * fields. The OK button has no field; it is kept only as okView so its click listener can be
 * removed later.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomLotteryDialogClickListener;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomLotteryDialog_ViewBinding implements Unbinder {
    public RoomLotteryDialog target;
    public View okView;

    public RoomLotteryDialog_ViewBinding(RoomLotteryDialog target, View source) {
        this.target = target;
        target.mRbRangeSeat = Utils.findRequiredViewAsType(source, R.id.rb_range_seat, "field 'mRbRangeSeat'", RadioButton.class);
        target.mRbRangeAll = Utils.findRequiredViewAsType(source, R.id.rb_range_all, "field 'mRbRangeAll'", RadioButton.class);
        target.mRgRange = Utils.findRequiredViewAsType(source, R.id.rg_range, "field 'mRgRange'", RadioGroup.class);
        target.mRbCount1 = Utils.findRequiredViewAsType(source, R.id.rb_count_1, "field 'mRbCount1'", RadioButton.class);
        target.mRbCount2 = Utils.findRequiredViewAsType(source, R.id.rb_count_2, "field 'mRbCount2'", RadioButton.class);
        target.mRbCount3 = Utils.findRequiredViewAsType(source, R.id.rb_count_3, "field 'mRbCount3'", RadioButton.class);
        target.mRgCount = Utils.findRequiredViewAsType(source, R.id.rg_count, "field 'mRgCount'", RadioGroup.class);
        // The description names only the method, since the OK button is bound for its click and
        // not stored on the target.
        View view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        this.okView = view;
        view.setOnClickListener(new RoomLotteryDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        RoomLotteryDialog target = this.target;
        if (target != null) {
            this.target = null;
            target.mRbRangeSeat = null;
            target.mRbRangeAll = null;
            target.mRgRange = null;
            target.mRbCount1 = null;
            target.mRbCount2 = null;
            target.mRbCount3 = null;
            target.mRgCount = null;
            this.okView.setOnClickListener(null);
            this.okView = null;
            return;
        }
        // A second unbind() reaches this line because target was already set to null by the first
        // call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
