/*
 * Binds a SeatMiaiLayout's child views by id from a source view into the layout's fields, and
 * attaches click handlers to two text views; unbind undoes both. The constructor looks up each
 * view once. It keeps the layout and the two clickable views, because unbind needs them to detach
 * the listeners. Each lookup uses butterknife's required-view helpers, so a missing id or a view
 * of the wrong class fails during construction, with a message that names the field. unbind can
 * succeed only once: it nulls target, and the next call sees null and throws.
 */
package com.renverio.renverio.module.room.seatview;

import butterknife.internal.Utils;

import app.room.seat.listener.SeatMiaiNextStepClick;
import app.room.seat.listener.SeatMiaiOvertimeClick;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SeatMiaiLayout_ViewBinding implements Unbinder {
    /**
     * The layout being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public SeatMiaiLayout target;
    /**
     * Holds the overtime view separately from the layout field so that unbind can still reach it
     * after the layout's fields have been nulled.
     */
    public View overtimeView;
    /**
     * Same role as overtimeView, but for the next-step view.
     */
    public View nextStepView;

    /**
     * source must contain every id looked up below, with a matching view class. Otherwise
     * construction stops at the first failing lookup, and the fields before it stay assigned.
     */
    public SeatMiaiLayout_ViewBinding(final SeatMiaiLayout target, View source) {
        this.target = target;

        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mIvMiaiStep1 = Utils.findRequiredViewAsType(source, R.id.iv_miai_step_1, "field 'mIvMiaiStep1'", ImageView.class);
        target.mIvMiaiStep2 = Utils.findRequiredViewAsType(source, R.id.iv_miai_step_2, "field 'mIvMiaiStep2'", ImageView.class);
        target.mIvMiaiStep3 = Utils.findRequiredViewAsType(source, R.id.iv_miai_step_3, "field 'mIvMiaiStep3'", ImageView.class);
        target.mIvMiaiStep4 = Utils.findRequiredViewAsType(source, R.id.iv_miai_step_4, "field 'mIvMiaiStep4'", ImageView.class);
        // Looked up as a plain View first, so one reference serves as the typed field, the
        // listener host and the stored view. The description names both the field and the click
        // method, so a failure message mentions both.
        View view = Utils.findRequiredView(source, R.id.tv_overtime, "field 'mTvOvertime' and method 'onViewClicked'");
        target.mTvOvertime = Utils.castView(view, R.id.tv_overtime, "field 'mTvOvertime'", TextView.class);
        overtimeView = view;
        // Clicks go to a SeatMiaiOvertimeClick object, which receives this binding and the layout.
        view.setOnClickListener(new SeatMiaiOvertimeClick(this, target));
        // The local view variable is reused here. overtimeView already holds the earlier
        // reference, so nothing is lost.
        view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'mTvNextStep' and method 'onViewClicked'");
        target.mTvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
        nextStepView = view;
        view.setOnClickListener(new SeatMiaiNextStepClick(this, target));
        target.mIvMiaiHeart = Utils.findRequiredViewAsType(source, R.id.iv_miai_heart, "field 'mIvMiaiHeart'", ImageView.class);
        target.mIvCountDown = Utils.findRequiredViewAsType(source, R.id.iv_count_down, "field 'mIvCountDown'", ImageView.class);
        // Six seat frames of the same FrameLayout type, bound in index order 1 to 6.
        target.mLayoutSeatMiai1 = Utils.findRequiredViewAsType(source, R.id.layout_seat_miai_1, "field 'mLayoutSeatMiai1'", FrameLayout.class);
        target.mLayoutSeatMiai2 = Utils.findRequiredViewAsType(source, R.id.layout_seat_miai_2, "field 'mLayoutSeatMiai2'", FrameLayout.class);
        target.mLayoutSeatMiai3 = Utils.findRequiredViewAsType(source, R.id.layout_seat_miai_3, "field 'mLayoutSeatMiai3'", FrameLayout.class);
        target.mLayoutSeatMiai4 = Utils.findRequiredViewAsType(source, R.id.layout_seat_miai_4, "field 'mLayoutSeatMiai4'", FrameLayout.class);
        target.mLayoutSeatMiai5 = Utils.findRequiredViewAsType(source, R.id.layout_seat_miai_5, "field 'mLayoutSeatMiai5'", FrameLayout.class);
        target.mLayoutSeatMiai6 = Utils.findRequiredViewAsType(source, R.id.layout_seat_miai_6, "field 'mLayoutSeatMiai6'", FrameLayout.class);
        target.mLayoutSeatSmall = Utils.findRequiredViewAsType(source, R.id.layout_seat_small, "field 'mLayoutSeatSmall'", LinearLayout.class);
        target.mLayoutSeat = Utils.findRequiredViewAsType(source, R.id.layout_seat, "field 'mLayoutSeat'", ConstraintLayout.class);
        // Typed only as ViewGroup, so the cast accepts whatever container class the layout uses
        // for this id.
        target.mLayoutMatch = Utils.findRequiredViewAsType(source, R.id.layout_match, "field 'mLayoutMatch'", ViewGroup.class);
        // Each of match groups 1 to 3 binds the same set in the same order: a label, two seat
        // frames and the group container.
        target.mTvSeatMatch1 = Utils.findRequiredViewAsType(source, R.id.tv_seat_match_1, "field 'mTvSeatMatch1'", TextView.class);
        target.mLayoutSeatMatch11 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_1_1, "field 'mLayoutSeatMatch11'", FrameLayout.class);
        target.mLayoutSeatMatch12 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_1_2, "field 'mLayoutSeatMatch12'", FrameLayout.class);
        target.mLayoutSeatMatch1 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_1, "field 'mLayoutSeatMatch1'", ViewGroup.class);
        target.mTvSeatMatch2 = Utils.findRequiredViewAsType(source, R.id.tv_seat_match_2, "field 'mTvSeatMatch2'", TextView.class);
        target.mLayoutSeatMatch21 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_2_1, "field 'mLayoutSeatMatch21'", FrameLayout.class);
        target.mLayoutSeatMatch22 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_2_2, "field 'mLayoutSeatMatch22'", FrameLayout.class);
        target.mLayoutSeatMatch2 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_2, "field 'mLayoutSeatMatch2'", ViewGroup.class);
        target.mTvSeatMatch3 = Utils.findRequiredViewAsType(source, R.id.tv_seat_match_3, "field 'mTvSeatMatch3'", TextView.class);
        target.mLayoutSeatMatch31 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_3_1, "field 'mLayoutSeatMatch31'", FrameLayout.class);
        target.mLayoutSeatMatch32 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_3_2, "field 'mLayoutSeatMatch32'", FrameLayout.class);
        target.mLayoutSeatMatch3 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_3, "field 'mLayoutSeatMatch3'", ViewGroup.class);
        // Each of the three match slots binds the same set: a light image, an image and a final
        // text, numbered 1 to 3.
        target.mIvSeatMatchLight1 = Utils.findRequiredViewAsType(source, R.id.iv_seat_match_light_1, "field 'mIvSeatMatchLight1'", ImageView.class);
        target.mIvSeatMatch1 = Utils.findRequiredViewAsType(source, R.id.iv_seat_match_1, "field 'mIvSeatMatch1'", ImageView.class);
        target.mTvSeatMatchFinal1 = Utils.findRequiredViewAsType(source, R.id.tv_seat_match_final_1, "field 'mTvSeatMatchFinal1'", TextView.class);
        target.mIvSeatMatchLight2 = Utils.findRequiredViewAsType(source, R.id.iv_seat_match_light_2, "field 'mIvSeatMatchLight2'", ImageView.class);
        target.mIvSeatMatch2 = Utils.findRequiredViewAsType(source, R.id.iv_seat_match_2, "field 'mIvSeatMatch2'", ImageView.class);
        target.mTvSeatMatchFinal2 = Utils.findRequiredViewAsType(source, R.id.tv_seat_match_final_2, "field 'mTvSeatMatchFinal2'", TextView.class);
        target.mIvSeatMatchLight3 = Utils.findRequiredViewAsType(source, R.id.iv_seat_match_light_3, "field 'mIvSeatMatchLight3'", ImageView.class);
        target.mIvSeatMatch3 = Utils.findRequiredViewAsType(source, R.id.iv_seat_match_3, "field 'mIvSeatMatch3'", ImageView.class);
        target.mTvSeatMatchFinal3 = Utils.findRequiredViewAsType(source, R.id.tv_seat_match_final_3, "field 'mTvSeatMatchFinal3'", TextView.class);
        // Three value rows, one per match slot, all LinearLayout.
        target.mLayoutSeatMatchValue1 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_value_1, "field 'mLayoutSeatMatchValue1'", LinearLayout.class);
        target.mLayoutSeatMatchValue2 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_value_2, "field 'mLayoutSeatMatchValue2'", LinearLayout.class);
        target.mLayoutSeatMatchValue3 = Utils.findRequiredViewAsType(source, R.id.layout_seat_match_value_3, "field 'mLayoutSeatMatchValue3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SeatMiaiLayout target = this.target;
        // A second call finds target already null and throws, instead of nulling fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the guard above rejects any later call.
        this.target = null;

        // Nulls every field the constructor assigned, so the layout keeps no references into the
        // bound view tree.
        target.mTvState = null;
        target.mIvMiaiStep1 = null;
        target.mIvMiaiStep2 = null;
        target.mIvMiaiStep3 = null;
        target.mIvMiaiStep4 = null;
        target.mTvOvertime = null;
        target.mTvNextStep = null;
        target.mIvMiaiHeart = null;
        target.mIvCountDown = null;
        target.mLayoutSeatMiai1 = null;
        target.mLayoutSeatMiai2 = null;
        target.mLayoutSeatMiai3 = null;
        target.mLayoutSeatMiai4 = null;
        target.mLayoutSeatMiai5 = null;
        target.mLayoutSeatMiai6 = null;
        target.mLayoutSeatSmall = null;
        target.mLayoutSeat = null;
        target.mLayoutMatch = null;
        target.mTvSeatMatch1 = null;
        target.mLayoutSeatMatch11 = null;
        target.mLayoutSeatMatch12 = null;
        target.mLayoutSeatMatch1 = null;
        target.mTvSeatMatch2 = null;
        target.mLayoutSeatMatch21 = null;
        target.mLayoutSeatMatch22 = null;
        target.mLayoutSeatMatch2 = null;
        target.mTvSeatMatch3 = null;
        target.mLayoutSeatMatch31 = null;
        target.mLayoutSeatMatch32 = null;
        target.mLayoutSeatMatch3 = null;
        target.mIvSeatMatchLight1 = null;
        target.mIvSeatMatch1 = null;
        target.mTvSeatMatchFinal1 = null;
        target.mIvSeatMatchLight2 = null;
        target.mIvSeatMatch2 = null;
        target.mTvSeatMatchFinal2 = null;
        target.mIvSeatMatchLight3 = null;
        target.mIvSeatMatch3 = null;
        target.mTvSeatMatchFinal3 = null;
        target.mLayoutSeatMatchValue1 = null;
        target.mLayoutSeatMatchValue2 = null;
        target.mLayoutSeatMatchValue3 = null;

        // The listeners are removed through the stored views, not through the layout's fields,
        // because those fields were set to null just above.
        overtimeView.setOnClickListener(null);
        overtimeView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
