/*
 * Attaches the verify-code screen's views to the activity's fields, found by id in the source
 * view; a missing one makes the constructor fail. Only the send-code label gets a click listener,
 * built with this binding and the activity. The label is kept in sendCodeView so unbind can detach
 * it. The binding also resolves a string resource into mAccountVerify through the source view's
 * context.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.AccountVerifyClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingAccountVerifyCodeActivity_ViewBinding implements Unbinder {
  public SettingAccountVerifyCodeActivity target;

  public View sendCodeView;

  public SettingAccountVerifyCodeActivity_ViewBinding(final SettingAccountVerifyCodeActivity target, View source) {
    this.target = target;

    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // Looked up once as a plain View so it can be cast for the field and also kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new AccountVerifyClickListener(this, target));
    target.mTvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code_1, "field 'mTvCode1'", TextView.class);
    target.mTvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code_2, "field 'mTvCode2'", TextView.class);
    target.mTvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code_3, "field 'mTvCode3'", TextView.class);
    target.mTvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code_4, "field 'mTvCode4'", TextView.class);
    target.mTvPhoneNotUse = Utils.findRequiredViewAsType(source, R.id.tv_not_use, "field 'mTvPhoneNotUse'", TextView.class);

    // Resolved at bind time through the source view's resources, so it follows the current
    // configuration.
    target.mAccountVerify = source.getContext().getResources().getString(R.string.account_verify);
  }

  @Override
  public void unbind() {
    SettingAccountVerifyCodeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAccount = null;
    target.mEtCode = null;
    target.mTvSendCode = null;
    target.mTvCode1 = null;
    target.mTvCode2 = null;
    target.mTvCode3 = null;
    target.mTvCode4 = null;
    // mAccountVerify is not cleared here; only view references are.
    target.mTvPhoneNotUse = null;

    // Detaching the listener drops its hold on this binding and the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
