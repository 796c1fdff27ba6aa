/*
 * Binds the two radio buttons and their group for UserInfoUpdateSexDialog and attaches the cancel
 * and OK click listeners; unbind clears the fields and removes the listeners.
 */
package com.renverio.renverio.module.user.ui.dialog;

import butterknife.internal.Utils;

import app.user.dialog.listener.SexDialogCancelClickListener;
import app.user.dialog.listener.SexDialogOkClickListener;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserInfoUpdateSexDialog_ViewBinding implements Unbinder {
    public UserInfoUpdateSexDialog target;

    public View tvCancelView;

    public View tvOkView;

    public UserInfoUpdateSexDialog_ViewBinding(final UserInfoUpdateSexDialog target, View source) {
        this.target = target;

        View view;
        target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
        target.mRbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'mRbWoman'", RadioButton.class);
        target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
        // The cancel and OK views are not stored on the dialog; they are kept here only so unbind
        // can clear their listeners.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new SexDialogCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        tvOkView = view;
        view.setOnClickListener(new SexDialogOkClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserInfoUpdateSexDialog target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbMan = null;
        target.mRbWoman = null;
        target.mRgSex = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
