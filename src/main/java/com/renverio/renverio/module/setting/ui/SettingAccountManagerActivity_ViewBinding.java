/*
 * Binds the data-reset screen's views onto SettingAccountManagerActivity. The code field, account
 * text and two checkboxes become fields on the target. The send-code view, the confirm button and
 * the two checkbox rows each get a click listener built from this binding and the target. Those
 * four clickable views are stored in view1, view3, view5 and view7 for unbind, and the
 * account_verify string is loaded into mAccountVerify.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.ManagerSendCodeClickListener;
import app.setting.listener.ManagerHeartClickListener;
import app.setting.listener.ManagerOkClickListener;
import app.setting.listener.ManagerConsumeClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingAccountManagerActivity_ViewBinding implements Unbinder {
    public SettingAccountManagerActivity_ViewBinding(SettingAccountManagerActivity target, View source) {
        this.target = target;

        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // This is a required lookup: a missing id throws, and the description appears in the error
        // message.
        View view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
        target.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
        view1 = view;
        view.setOnClickListener(new ManagerSendCodeClickListener(this, target));
        target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        view3 = view;
        view.setOnClickListener(new ManagerOkClickListener(this, target));
        target.mRbConsume = Utils.findRequiredViewAsType(source, R.id.rb_consume, "field 'mRbConsume'", CheckBox.class);
        target.mRbHeart = Utils.findRequiredViewAsType(source, R.id.rb_heart, "field 'mRbHeart'", CheckBox.class);
        // The two rows have no field of their own; they are looked up only to attach listeners,
        // which is why the description names only the method.
        view = Utils.findRequiredView(source, R.id.layout_consume, "method 'onViewClicked'");
        view5 = view;
        view.setOnClickListener(new ManagerConsumeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_heart, "method 'onViewClicked'");
        view7 = view;
        view.setOnClickListener(new ManagerHeartClickListener(this, target));
        // Loaded here so that setupViews can format the account line.
        target.mAccountVerify = source.getContext().getResources().getString(R.string.account_verify);
    }


    /**
     * Null once unbind has run, so a second unbind call throws.
     */
    public SettingAccountManagerActivity target;
    public View view1;
    public View view3;
    public View view5;
    public View view7;




    @Override
    public void unbind() {
        SettingAccountManagerActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind fails with IllegalStateException before touching
        // anything.
        this.target = null;

        target.mEtCode = null;
        target.mTvSendCode = null;
        target.mTvAccount = null;
        target.mBtnOk = null;
        target.mRbConsume = null;
        target.mRbHeart = null;

        // Each stored view loses its listener before its reference is dropped, so the listener no
        // longer holds the binding or the target.
        view1.setOnClickListener(null);
        view1 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view7.setOnClickListener(null);
        view7 = null;
    }




}
