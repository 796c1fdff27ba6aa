/*
 * Connects LoginSetInfoActivity's name field, OK button and the two gender images to views found
 * under the given root, and reads one dimension into the activity. Each clickable view gets its
 * own listener object, built with this binding and the activity. The binding also keeps a
 * reference to each clickable view so unbind can detach it. unbind clears the activity's view
 * fields and the listeners, and throws if called twice.
 */
package com.renverio.renverio.module.login.ui;

import butterknife.internal.Utils;

import app.login.flow.LoginSetInfoOkClickListener;
import app.login.flow.LoginSetInfoManClickListener;
import app.login.flow.LoginSetInfoWomanClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class LoginSetInfoActivity_ViewBinding implements Unbinder {
    public LoginSetInfoActivity activity;
    public View okView;
    public View manView;
    public View womanView;

    public LoginSetInfoActivity_ViewBinding(final LoginSetInfoActivity activity, View root) {
        this.activity = activity;
        activity.mEtName = Utils.findRequiredViewAsType(root, R.id.et_name, "field 'mEtName'", EditText.class);

        // Each clickable view is found as a plain View and then cast, so one reference serves the
        // activity field, this binding's field and setOnClickListener. A missing id or wrong type
        // throws here.
        View okView = Utils.findRequiredView(root, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        activity.mBtnOk = Utils.castView(okView, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        this.okView = okView;
        okView.setOnClickListener(new LoginSetInfoOkClickListener(this, activity));

        View manView = Utils.findRequiredView(root, R.id.iv_man, "field 'mIvMan' and method 'onViewClicked'");
        activity.mIvMan = Utils.castView(manView, R.id.iv_man, "field 'mIvMan'", ImageView.class);
        this.manView = manView;
        manView.setOnClickListener(new LoginSetInfoManClickListener(this, activity));

        View womanView = Utils.findRequiredView(root, R.id.iv_woman, "field 'mIvWoman' and method 'onViewClicked'");
        activity.mIvWoman = Utils.castView(womanView, R.id.iv_woman, "field 'mIvWoman'", ImageView.class);
        this.womanView = womanView;
        womanView.setOnClickListener(new LoginSetInfoWomanClickListener(this, activity));

        // Converts dp_80 to pixels through the root's resources; unbind leaves this value in place
        // because it is a number and not a view.
        activity.dp80 = root.getContext().getResources().getDimensionPixelSize(R.dimen.dp_80);
    }

    @Override
    public void unbind() {
        LoginSetInfoActivity activity = this.activity;
        // The activity is nulled first, so a second unbind finds null and throws instead of
        // clearing views twice.
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.mEtName = null;
        activity.mBtnOk = null;
        activity.mIvMan = null;
        activity.mIvWoman = null;

        // Each of the three listeners is detached before its reference is dropped, so the views no
        // longer reach this binding or the activity.
        okView.setOnClickListener(null);
        okView = null;
        manView.setOnClickListener(null);
        manView = null;
        womanView.setOnClickListener(null);
        womanView = null;
    }
}
