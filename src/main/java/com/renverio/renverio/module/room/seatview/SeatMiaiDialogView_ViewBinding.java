/*
 * Connects a SeatMiaiDialogView to its inflated layout. The superclass binding runs first and
 * receives only the view's context. Six child views are then looked up by id, cast and stored in
 * the target's fields. unbind clears those fields and the target before handing over to the
 * superclass.
 */
package com.renverio.renverio.module.room.seatview;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class SeatMiaiDialogView_ViewBinding extends SeatView_ViewBinding {
    public SeatMiaiDialogView target;

    public SeatMiaiDialogView_ViewBinding(SeatMiaiDialogView seatMiaiDialogView, View view) {
        super(seatMiaiDialogView, view.getContext());
        this.target = seatMiaiDialogView;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name goes into that error.
        seatMiaiDialogView.mIvSeatUser = Utils.findRequiredViewAsType(view, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
        seatMiaiDialogView.mLayoutSeatUser = Utils.findRequiredViewAsType(view, R.id.layout_seat_user, "field 'mLayoutSeatUser'", FrameLayout.class);
        seatMiaiDialogView.mIvSeatWait = Utils.findRequiredViewAsType(view, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
        seatMiaiDialogView.mIvSelect = Utils.findRequiredViewAsType(view, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
        seatMiaiDialogView.mTvPosition = Utils.findRequiredViewAsType(view, R.id.tv_position, "field 'mTvPosition'", TextView.class);
        seatMiaiDialogView.mTvUpUser = Utils.findRequiredViewAsType(view, R.id.tv_up_user, "field 'mTvUpUser'", VipTextView.class);
    }

    @Override
    public void unbind() {
        SeatMiaiDialogView seatMiaiDialogView = this.target;
        if (seatMiaiDialogView != null) {
            // Clearing the target first means a second unbind call reaches the throw below.
            this.target = null;
            seatMiaiDialogView.mIvSeatUser = null;
            seatMiaiDialogView.mLayoutSeatUser = null;
            seatMiaiDialogView.mIvSeatWait = null;
            seatMiaiDialogView.mIvSelect = null;
            seatMiaiDialogView.mTvPosition = null;
            seatMiaiDialogView.mTvUpUser = null;
            // The superclass unbinds last, after this subclass has cleared its own fields.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
