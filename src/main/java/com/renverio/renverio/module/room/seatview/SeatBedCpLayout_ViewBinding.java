/*
 * Fills SeatBedCpLayout's view fields from the inflated layout and attaches click listeners to the
 * master seat view and the sign view. unbind sets the same fields back to null and removes both
 * listeners, and it may be called only once.
 */
package com.renverio.renverio.module.room.seatview;

import butterknife.internal.Utils;

import app.room.seat.listener.SeatBedCpClick;
import app.room.seat.listener.SeatBedCpLayoutClick;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SeatBedCpLayout_ViewBinding implements Unbinder {
    public SeatBedCpLayout target;

    public View masterSeatView;
    public View signView;

    public SeatBedCpLayout_ViewBinding(SeatBedCpLayout target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description text goes into that
        // error.
        view = Utils.findRequiredView(source, R.id.master_seat_view, "field 'mMasterSeatView' and method 'onViewClicked'");
        target.mMasterSeatView = Utils.castView(view, R.id.master_seat_view, "field 'mMasterSeatView'", SeatBedCpView.class);
        // The view is also kept here so unbind can remove its listener after the target's field
        // has been set to null.
        masterSeatView = view;
        view.setOnClickListener(new SeatBedCpLayoutClick(this, target));
        view = Utils.findRequiredView(source, R.id.iv_coupling_diary_sign, "field 'mImageViewSign' and method 'onViewClicked'");
        target.mImageViewSign = Utils.castView(view, R.id.iv_coupling_diary_sign, "field 'mImageViewSign'", ImageView.class);
        signView = view;
        view.setOnClickListener(new SeatBedCpClick(this, target));
        target.mIvBed = Utils.findRequiredViewAsType(source, R.id.iv_bed, "field 'mIvBed'", ImageView.class);
        target.mIvBedFull = Utils.findRequiredViewAsType(source, R.id.iv_bed_full, "field 'mIvBedFull'", ImageView.class);
        target.mCpSeatView = Utils.findRequiredViewAsType(source, R.id.cp_seat_view, "field 'mCpSeatView'", SeatBedCpView.class);
    }

    @Override
    public void unbind() {
        SeatBedCpLayout target = this.target;
        // A second unbind throws instead of failing silently on the cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMasterSeatView = null;
        target.mImageViewSign = null;
        target.mIvBed = null;
        target.mIvBedFull = null;
        target.mCpSeatView = null;

        // The listeners are removed only after the target fields are cleared, using the references
        // kept by this binding.
        masterSeatView.setOnClickListener(null);
        masterSeatView = null;
        signView.setOnClickListener(null);
        signView = null;
    }
}
