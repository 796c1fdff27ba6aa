/*
 * Binds the bed header's host seat view after the base header binding and attaches a
 * SeatMasterClickListener to it. The view is kept so unbind can detach that listener. A second
 * unbind throws because target6 is already null, and the parent's unbind runs after this class has
 * cleared its own fields.
 */
package com.renverio.renverio.module.room.holder;

import butterknife.internal.Utils;

import app.main.common.module.room.holder.SeatMasterClickListener;

import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.seatview.SeatBedView;

public class RoomLiveHeaderBedHolder_ViewBinding extends RoomLiveHeaderHolder_ViewBinding {

    public RoomLiveHeaderBedHolder target6;

    public View seatMasterView;

    public RoomLiveHeaderBedHolder_ViewBinding(RoomLiveHeaderBedHolder target6, View source) {
        super(target6, source);

        this.target6 = target6;

        // Throws if the layout lacks seat_master. castView then also checks that the view is a
        // SeatBedView.
        View mSeatMasterView = Utils.findRequiredView(source, R.id.seat_master, "field 'mSeatMaster' and method 'onClick'");
        target6.mSeatMaster = Utils.castView(mSeatMasterView, R.id.seat_master, "field 'mSeatMaster'", SeatBedView.class);
        seatMasterView = mSeatMasterView;
        mSeatMasterView.setOnClickListener(new SeatMasterClickListener(this, target6));
    }

    @Override
    public void unbind() {
        RoomLiveHeaderBedHolder target = this.target6;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target6 = null;

        target.mSeatMaster = null;

        seatMasterView.setOnClickListener(null);
        seatMasterView = null;

        super.unbind();
    }

}
