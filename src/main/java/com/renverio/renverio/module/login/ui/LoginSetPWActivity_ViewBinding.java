/*
 * Connects LoginSetPWActivity's title, password field, show-password icon and OK button to views
 * found under the given root. The constructor throws if any id is missing or has the wrong type.
 * Only the icon and the button get click listeners, each built with this binding and the activity,
 * and their views are kept for unbinding. unbind clears the four activity fields and both
 * listeners, and it must not be called twice.
 */
package com.renverio.renverio.module.login.ui;

import butterknife.internal.Utils;

import app.login.flow.LoginSetPwShowPwClickListener;
import app.login.flow.LoginSetPwOkClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class LoginSetPWActivity_ViewBinding implements Unbinder {
    public LoginSetPWActivity activity;
    public View showPwView;
    public View okView;

    public LoginSetPWActivity_ViewBinding(final LoginSetPWActivity activity, View root) {
        this.activity = activity;

        activity.mTvTitle = Utils.findRequiredViewAsType(root, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        activity.mEtPassword = Utils.findRequiredViewAsType(root, R.id.et_password, "field 'mEtPassword'", EditText.class);
        // Found first as a plain View so one reference serves the cast field, the stored field and
        // the listener.
        View showPwView = Utils.findRequiredView(root, R.id.iv_show_pw, "field 'mIvShowPw' and method 'onViewClicked'");
        activity.mIvShowPw = Utils.castView(showPwView, R.id.iv_show_pw, "field 'mIvShowPw'", ImageView.class);
        this.showPwView = showPwView;
        showPwView.setOnClickListener(new LoginSetPwShowPwClickListener(this, activity));

        View okView = Utils.findRequiredView(root, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        activity.mBtnOk = Utils.castView(okView, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        this.okView = okView;
        okView.setOnClickListener(new LoginSetPwOkClickListener(this, activity));
    }

    @Override
    public void unbind() {
        LoginSetPWActivity activity = this.activity;
        // Nulling activity before clearing makes a repeated unbind fail fast with this exception.
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.mTvTitle = null;
        activity.mEtPassword = null;
        activity.mIvShowPw = null;
        activity.mBtnOk = null;

        // Removing both listeners drops the views' references to this binding and the activity.
        showPwView.setOnClickListener(null);
        showPwView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
