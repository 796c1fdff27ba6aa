/*
 * Binds BanManageDialog's views from the dialog layout and wires its cancel and submit clicks. The
 * constructor assigns each required view to the dialog's fields and attaches listener objects that
 * hold both this binding and the dialog. unbind reverses this, and a second unbind throws because
 * target is already null.
 */
package com.renverio.renverio.module.common.dialog;

import butterknife.internal.Utils;

import app.ui.gain.dialog.reward.binding.BanManageDialogCancelClickListener;
import app.ui.gain.dialog.reward.binding.BanManageDialogSubmitClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class BanManageDialog_ViewBinding implements Unbinder {
    public BanManageDialog target;

    /**
     * Kept so unbind can detach the click listeners after the dialog's own fields are cleared.
     */
    public View cancelView;
    public View submitView;

    public BanManageDialog_ViewBinding(BanManageDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEditDay = Utils.findRequiredViewAsType(source, R.id.edit_day, "field 'mEditDay'", EditText.class);
        target.mEditReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'mEditReason'", EditText.class);
        View view;
        // findRequiredView followed by castView lets one lookup serve both the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new BanManageDialogCancelClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new BanManageDialogSubmitClickListener(this,target));
        target.mTvTipDay = Utils.findRequiredViewAsType(source, R.id.tv_tip_day, "field 'mTvTipDay'", TextView.class);
    }

    @Override
    public void unbind() {
        BanManageDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mEditDay = null;
        target.mEditReason = null;
        target.mTvCancel = null;
        target.mTvSubmit = null;
        target.mTvTipDay = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // listener objects that point back to this binding and the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
