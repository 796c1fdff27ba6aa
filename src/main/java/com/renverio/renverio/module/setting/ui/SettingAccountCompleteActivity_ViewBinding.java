/*
 * Binds the completion screen's sex checkbox, name field and OK button onto the activity and
 * attaches AccountCompleteClickListener to the button. unbind nulls those three fields, detaches
 * the listener and drops the button reference. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.AccountCompleteClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingAccountCompleteActivity_ViewBinding implements Unbinder {

    public SettingAccountCompleteActivity target;
    public View okButtonView;

    public SettingAccountCompleteActivity_ViewBinding(SettingAccountCompleteActivity target, View source) {
        this.target = target;

        target.mCbSex = Utils.findRequiredViewAsType(source, R.id.cb_sex, "field 'mCbSex'", CheckBox.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);

        // The button is looked up once and cast to Button for the field, so the same view carries
        // both the field and the listener.
        okButtonView = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(okButtonView, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okButtonView.setOnClickListener(new AccountCompleteClickListener(this, target));
    }

    @Override
    public void unbind() {
        SettingAccountCompleteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbSex = null;
        target.mEtName = null;
        target.mBtnOk = null;

        // Detaching the listener stops the button from holding an object that references this
        // binding and the activity.
        okButtonView.setOnClickListener(null);
        okButtonView = null;
    }
}
