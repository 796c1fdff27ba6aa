/*
 * Connects LoginCodeActivity's view fields to the views in its layout and wires the send-code and
 * password-login clicks. The constructor looks up each view by id, stores it in the target's
 * field, and gives the two clickable views listeners that receive both this binding and the
 * target. unbind undoes this: it nulls every field and detaches both listeners, and a second call
 * throws IllegalStateException.
 */
package com.renverio.renverio.module.login.ui;

import butterknife.internal.Utils;

import app.login.flow.LoginCodeSendCodeClickListener;
import app.login.flow.LoginCodeLoginPwClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public LoginCodeActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    public View viewSendCode;
    public View viewLoginPw;

    public LoginCodeActivity_ViewBinding(LoginCodeActivity target, View source) {
        this.target = target;

        // The string names the field in the error raised if the view is missing from the layout.
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code_1, "field 'mTvCode1'", TextView.class);
        target.mTvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code_2, "field 'mTvCode2'", TextView.class);
        target.mTvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code_3, "field 'mTvCode3'", TextView.class);
        target.mTvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code_4, "field 'mTvCode4'", TextView.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // The view is found once and then cast, so the same View is used both for the field and
        // for attaching the listener.
        View view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
        target.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
        viewSendCode = view;
        view.setOnClickListener(new LoginCodeSendCodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_login_pw, "field 'mTvLoginPw' and method 'onViewClicked'");
        target.mTvLoginPw = Utils.castView(view, R.id.tv_login_pw, "field 'mTvLoginPw'", TextView.class);
        viewLoginPw = view;
        view.setOnClickListener(new LoginCodeLoginPwClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call fails the null check above.
        this.target = null;

        target.mTvPhone = null;
        target.mTvCode1 = null;
        target.mTvCode2 = null;
        target.mTvCode3 = null;
        target.mTvCode4 = null;
        target.mEtCode = null;
        target.mTvSendCode = null;
        target.mTvLoginPw = null;

        // Detaching the listeners means the views no longer reach the target activity through
        // them.
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewLoginPw.setOnClickListener(null);
        viewLoginPw = null;
    }
}
