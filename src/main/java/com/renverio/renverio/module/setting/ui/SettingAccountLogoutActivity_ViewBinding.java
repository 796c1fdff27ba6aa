/*
 * Binds the cancellation screen's views onto SettingAccountLogoutActivity using ButterKnife's
 * Utils helpers: each required view is looked up by id in source, cast to its field type and
 * stored on the target. The four reason rows, the send-code view and the confirm button each get
 * their own click listener, built from this binding and the target. Those six views are also kept
 * in view1 to view10 so that unbind can detach them. The constructor loads the account_verify
 * string into mAccountVerify, and unbind clears everything but may run only once per binding.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.LogoutSendCodeClickListener;
import app.setting.listener.LogoutReason2ClickListener;
import app.setting.listener.LogoutReason1ClickListener;
import app.setting.listener.LogoutOkClickListener;
import app.setting.listener.LogoutReason4ClickListener;
import app.setting.listener.LogoutReason3ClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingAccountLogoutActivity_ViewBinding implements Unbinder {
    public SettingAccountLogoutActivity_ViewBinding(SettingAccountLogoutActivity target, View source) {
        // Kept so that unbind can null the target's fields; once it is null, the binding counts as
        // cleared.
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field description when the id is
        // missing from source, so a layout without any of these ids stops binding here.
        target.mTvReason1 = Utils.findRequiredViewAsType(source, R.id.tv_reason_1, "field 'mTvReason1'", TextView.class);
        target.mIvReason1 = Utils.findRequiredViewAsType(source, R.id.iv_reason_1, "field 'mIvReason1'", ImageView.class);
        // The description names both the field and the method because this view serves both
        // purposes; the text appears only in the lookup's error message.
        View view = Utils.findRequiredView(source, R.id.layout_reason_1, "field 'mLayoutReason1' and method 'onViewClicked'");
        target.mLayoutReason1 = Utils.castView(view, R.id.layout_reason_1, "field 'mLayoutReason1'", LinearLayout.class);
        // Only clickable views are stored, under odd-numbered names plus view10, so that unbind
        // can remove their listeners.
        view1 = view;
        view.setOnClickListener(new LogoutReason1ClickListener(this, target));
        target.mTvReason2 = Utils.findRequiredViewAsType(source, R.id.tv_reason_2, "field 'mTvReason2'", TextView.class);
        target.mIvReason2 = Utils.findRequiredViewAsType(source, R.id.iv_reason_2, "field 'mIvReason2'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.layout_reason_2, "field 'mLayoutReason2' and method 'onViewClicked'");
        target.mLayoutReason2 = Utils.castView(view2, R.id.layout_reason_2, "field 'mLayoutReason2'", LinearLayout.class);
        view3 = view2;
        view2.setOnClickListener(new LogoutReason2ClickListener(this, target));
        target.mTvReason3 = Utils.findRequiredViewAsType(source, R.id.tv_reason_3, "field 'mTvReason3'", TextView.class);
        target.mIvReason3 = Utils.findRequiredViewAsType(source, R.id.iv_reason_3, "field 'mIvReason3'", ImageView.class);
        View view4 = Utils.findRequiredView(source, R.id.layout_reason_3, "field 'mLayoutReason3' and method 'onViewClicked'");
        target.mLayoutReason3 = Utils.castView(view4, R.id.layout_reason_3, "field 'mLayoutReason3'", LinearLayout.class);
        view5 = view4;
        view4.setOnClickListener(new LogoutReason3ClickListener(this, target));
        target.mTvReason4 = Utils.findRequiredViewAsType(source, R.id.tv_reason_4, "field 'mTvReason4'", TextView.class);
        target.mIvReason4 = Utils.findRequiredViewAsType(source, R.id.iv_reason_4, "field 'mIvReason4'", ImageView.class);
        View view6 = Utils.findRequiredView(source, R.id.layout_reason_4, "field 'mLayoutReason4' and method 'onViewClicked'");
        target.mLayoutReason4 = Utils.castView(view6, R.id.layout_reason_4, "field 'mLayoutReason4'", LinearLayout.class);
        view7 = view6;
        view6.setOnClickListener(new LogoutReason4ClickListener(this, target));
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        View view8 = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
        target.mTvSendCode = Utils.castView(view8, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
        view9 = view8;
        view8.setOnClickListener(new LogoutSendCodeClickListener(this, target));
        // The local view variable is reused for the confirm button, since the first reason row has
        // already been stored in view1.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        view10 = view;
        view.setOnClickListener(new LogoutOkClickListener(this, target));
        // Read from the source view's resources, so the pattern is ready before the activity
        // formats the account line with it.
        target.mAccountVerify = source.getContext().getResources().getString(R.string.account_verify);
    }
    /**
     * Null after unbind has run, which makes a second unbind call throw.
     */
    public SettingAccountLogoutActivity target;
    public View view1;
    public View view3;
    public View view5;
    public View view7;
    public View view9;
    public View view10;




    @Override
    public void unbind() {
        // Copied to a local first, so the null check and the clearing work on the same reference.
        SettingAccountLogoutActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call fails with IllegalStateException instead
        // of touching the activity again.
        this.target = null;

        // Dropping the view references lets the views be garbage-collected while the activity
        // object stays alive.
        target.mTvReason1 = null;
        target.mIvReason1 = null;
        target.mLayoutReason1 = null;
        target.mTvReason2 = null;
        target.mIvReason2 = null;
        target.mLayoutReason2 = null;
        target.mTvReason3 = null;
        target.mIvReason3 = null;
        target.mLayoutReason3 = null;
        target.mTvReason4 = null;
        target.mIvReason4 = null;
        target.mLayoutReason4 = null;
        target.mTvAccount = null;
        target.mEtCode = null;
        target.mTvSendCode = null;
        target.mBtnOk = null;

        // The listeners hold the binding and the target, so each is detached before its stored
        // view reference is dropped.
        view1.setOnClickListener(null);
        view1 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
    }




}
