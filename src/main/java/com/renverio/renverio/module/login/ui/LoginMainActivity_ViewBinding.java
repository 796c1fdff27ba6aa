/*
 * Connects the login activity's layout views to its fields and attaches its click handlers. Each
 * listener receives this binding and the activity. The constructor looks up each view by id, which
 * fails if a required view is absent or has the wrong type. The clickable views are kept in fields
 * so unbind can detach their listeners. unbind clears the activity's view fields, removes every
 * listener it set, and throws if called a second time.
 */
package com.renverio.renverio.module.login.ui;

import butterknife.internal.Utils;

import app.login.flow.LoginMainWxClickListener;
import app.login.flow.LoginMainPrivacyClickListener;
import app.login.flow.LoginMainAgreeClickListener;
import app.login.flow.LoginMainOneLoginClickListener;
import app.login.flow.LoginMainLongClickListener;
import app.login.flow.LoginMainPhoneClickListener;
import app.login.flow.LoginMainNationClickListener;
import app.login.flow.LoginMainTermsClickListener;
import app.login.flow.LoginMainClearClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class LoginMainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, where it also serves as the already-unbound flag.
     */
    public LoginMainActivity target;

    /**
     * Every view that received a listener is kept here so unbind can remove that listener. The
     * views for iv_login_wx, the two policy links and iv_login_hi have no field in the activity.
     */
    public View viewLoginPhone;
    public View viewPrivacyAgree;
    public View viewNation;
    public View viewClear;
    public View viewOneLogin;
    public View viewLoginWx;
    public View viewPrivacyPolicy1;
    public View viewPrivacyPolicy2;
    public View viewLoginHi;

    public LoginMainActivity_ViewBinding(LoginMainActivity target, View source) {
        this.target = target;

        target.mLayoutBg = Utils.findRequiredView(source, R.id.layout_bg, "field 'mLayoutBg'");
        View view;
        // The description string is used only in the error message when the lookup or cast fails.
        view = Utils.findRequiredView(source, R.id.btn_login_phone, "field 'mBtnLoginPhone' and method 'onViewClicked'");
        target.mBtnLoginPhone = Utils.castView(view, R.id.btn_login_phone, "field 'mBtnLoginPhone'", TextView.class);
        this.viewLoginPhone = view;
        view.setOnClickListener(new LoginMainPhoneClickListener(this, target));

        // The layout_login_wx container is bound as a field only. The WeChat click goes to
        // iv_login_wx.
        target.mLayoutLoginWx = Utils.findRequiredViewAsType(source, R.id.layout_login_wx, "field 'mLayoutLoginWx'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_privacy_agree, "field 'mTvPrivacyAgree' and method 'onViewClicked'");
        target.mTvPrivacyAgree = Utils.castView(view, R.id.tv_privacy_agree, "field 'mTvPrivacyAgree'", TextView.class);
        this.viewPrivacyAgree = view;
        view.setOnClickListener(new LoginMainAgreeClickListener(this, target));

        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_nation, "field 'mTvNation' and method 'onViewClicked'");
        target.mTvNation = Utils.castView(view, R.id.tv_nation, "field 'mTvNation'", TextView.class);
        this.viewNation = view;
        view.setOnClickListener(new LoginMainNationClickListener(this, target));


        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
        target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        this.viewClear = view;
        view.setOnClickListener(new LoginMainClearClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_one_login, "field 'mTvOneLogin' and method 'onViewClicked'");
        target.mTvOneLogin = Utils.castView(view, R.id.tv_one_login, "field 'mTvOneLogin'", TextView.class);
        this.viewOneLogin = view;
        view.setOnClickListener(new LoginMainOneLoginClickListener(this, target));

        target.mViewLoading = Utils.findRequiredView(source, R.id.loading, "field 'mViewLoading'");

        // 微信登录
        view = Utils.findRequiredView(source, R.id.iv_login_wx, "method 'onViewClicked'");
        this.viewLoginWx = view;
        view.setOnClickListener(new LoginMainWxClickListener(this, target));

        // 服务协议
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy_1, "method 'onViewClicked'");
        this.viewPrivacyPolicy1 = view;
        view.setOnClickListener(new LoginMainTermsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy_2, "method 'onViewClicked'");
        this.viewPrivacyPolicy2 = view;
        view.setOnClickListener(new LoginMainPrivacyClickListener(this, target));

        // This is the only view given a long-click listener.
        view = Utils.findRequiredView(source, R.id.iv_login_hi, "method 'onLongClick'");
        this.viewLoginHi = view;
        view.setOnLongClickListener(new LoginMainLongClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A local copy is kept because target is set to null before the fields are cleared. A
        // second call finds it null and throws.
        LoginMainActivity mainActivity = this.target;
        if (mainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        mainActivity.mLayoutBg = null;
        mainActivity.mBtnLoginPhone = null;
        mainActivity.mLayoutLoginWx = null;
        mainActivity.mTvPrivacyAgree = null;
        mainActivity.mEtPhone = null;
        mainActivity.mTvNation = null;
        mainActivity.mIvClear = null;
        mainActivity.mTvOneLogin = null;
        mainActivity.mViewLoading = null;

        // Removing the listeners stops the views from holding references to this binding and the
        // activity.
        viewLoginPhone.setOnClickListener(null);
        this.viewLoginPhone = null;

        viewPrivacyAgree.setOnClickListener(null);
        this.viewPrivacyAgree = null;

        viewNation.setOnClickListener(null);
        this.viewNation = null;

        viewClear.setOnClickListener(null);
        this.viewClear = null;

        viewOneLogin.setOnClickListener(null);
        this.viewOneLogin = null;

        viewLoginWx.setOnClickListener(null);
        this.viewLoginWx = null;

        viewPrivacyPolicy1.setOnClickListener(null);
        this.viewPrivacyPolicy1 = null;

        viewPrivacyPolicy2.setOnClickListener(null);
        this.viewPrivacyPolicy2 = null;

        viewLoginHi.setOnLongClickListener(null);
        this.viewLoginHi = null;
    }
}
