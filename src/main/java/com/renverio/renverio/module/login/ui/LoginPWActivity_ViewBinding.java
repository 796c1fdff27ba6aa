/*
 * Binds LoginPWActivity's views from a root view. The constructor looks up each required id and
 * stores the password field, eye icon and login button in the activity's public fields. It also
 * gives the eye icon, the login button and the code-login link click listeners, each built from
 * this binding and the activity. unbind undoes this by nulling the fields and removing the
 * listeners, and it may run only once.
 */
package com.renverio.renverio.module.login.ui;

import app.login.flow.LoginPwShowPwClickListener;
import app.login.flow.LoginPwLoginCodeClickListener;
import app.login.flow.LoginPwLoginClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class LoginPWActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null value means the bindings are already released, so a second
     * unbind throws.
     */
    public LoginPWActivity target;

    /**
     * These are kept here because tv_login_code has no activity field, yet its listener still has
     * to be removed in unbind.
     */
    public View viewIvShowPw;
    public View viewTvLoginCode;
    public View viewBtnLogin;

    public LoginPWActivity_ViewBinding(LoginPWActivity target, View source) {
        this.target = target;

        // The "field ..." text is only a description used in the exception if the id is missing
        // from the layout.
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_show_pw, "field 'mIvShowPw' and method 'onViewClicked'");
        target.mIvShowPw = Utils.castView(view, R.id.iv_show_pw, "field 'mIvShowPw'", ImageView.class);
        viewIvShowPw = view;
        view.setOnClickListener(new LoginPwShowPwClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        viewBtnLogin = view;
        view.setOnClickListener(new LoginPwLoginClickListener(this, target));

        // The code-login link only gets a click listener; no activity field is assigned for it.
        view = Utils.findRequiredView(source, R.id.tv_login_code, "method 'onViewClicked'");
        viewTvLoginCode = view;
        view.setOnClickListener(new LoginPwLoginCodeClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginPWActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPassword = null;
        target.mIvShowPw = null;
        target.mBtnLogin = null;

        viewIvShowPw.setOnClickListener(null);
        viewIvShowPw = null;

        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;

        viewTvLoginCode.setOnClickListener(null);
        viewTvLoginCode = null;
    }
}
