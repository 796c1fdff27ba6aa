/*
 * Binds the three radio groups, their six buttons and the settings container into the settings
 * dialog's fields. It then puts click listeners on the cancel and OK views, each listener getting
 * this binding and the dialog. Every lookup uses the required form, so a missing id or wrong type
 * fails when the binding is built. unbind clears all fields, detaches both listeners and can run
 * only once.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomSingSettingOkClick;
import app.room.dialog.listener.RoomSingSettingCancelClick;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomSingSettingDialog_ViewBinding implements Unbinder {

    public RoomSingSettingDialog target;

    public View cancelButtonView;
    public View okButtonView;

    public RoomSingSettingDialog_ViewBinding(RoomSingSettingDialog target, View source) {
        this.target = target;

        // The dialog reads only the second button of each pair when OK is pressed, but all buttons
        // and groups are bound here and must exist in the layout.
        target.mRbSingType1 = Utils.findRequiredViewAsType(source, R.id.rb_sing_type_1, "field 'mRbSingType1'", RadioButton.class);
        target.mRbSingType2 = Utils.findRequiredViewAsType(source, R.id.rb_sing_type_2, "field 'mRbSingType2'", RadioButton.class);
        target.mRgSingType = Utils.findRequiredViewAsType(source, R.id.rg_sing_type, "field 'mRgSingType'", RadioGroup.class);
        target.mRbSingUserCount1 = Utils.findRequiredViewAsType(source, R.id.rb_sing_user_count_1, "field 'mRbSingUserCount1'", RadioButton.class);
        target.mRbSingUserCount2 = Utils.findRequiredViewAsType(source, R.id.rb_sing_user_count_2, "field 'mRbSingUserCount2'", RadioButton.class);
        target.mRgSingUserCount = Utils.findRequiredViewAsType(source, R.id.rg_sing_user_count, "field 'mRgSingUserCount'", RadioGroup.class);
        target.mRbSingVoteDisable = Utils.findRequiredViewAsType(source, R.id.rb_sing_vote_disable, "field 'mRbSingVoteDisable'", RadioButton.class);
        target.mRbSingVoteEnable = Utils.findRequiredViewAsType(source, R.id.rb_sing_vote_enable, "field 'mRbSingVoteEnable'", RadioButton.class);
        target.mRgSingVote = Utils.findRequiredViewAsType(source, R.id.rg_sing_vote, "field 'mRgSingVote'", RadioGroup.class);
        target.mLayoutSingSetting = Utils.findRequiredViewAsType(source, R.id.layout_sing_setting, "field 'mLayoutSingSetting'", LinearLayout.class);

        // Cancel and OK have no fields on the dialog; their views are kept here only so unbind can
        // remove their listeners.
        cancelButtonView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelButtonView.setOnClickListener(new RoomSingSettingCancelClick(this, target));

        // The OK listener holds the dialog as well as this binding, so the dialog stays reachable
        // from the view until unbind runs.
        okButtonView = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        okButtonView.setOnClickListener(new RoomSingSettingOkClick(this, target));
    }

    @Override
    public void unbind() {
        RoomSingSettingDialog target = this.target;
        // The target is nulled right after this check, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbSingType1 = null;
        target.mRbSingType2 = null;
        target.mRgSingType = null;
        target.mRbSingUserCount1 = null;
        target.mRbSingUserCount2 = null;
        target.mRgSingUserCount = null;
        target.mRbSingVoteDisable = null;
        target.mRbSingVoteEnable = null;
        target.mRgSingVote = null;
        target.mLayoutSingSetting = null;

        // Listeners are removed before the references are dropped, so neither view keeps a
        // listener that refers to the dialog.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        okButtonView.setOnClickListener(null);
        okButtonView = null;
    }
}
