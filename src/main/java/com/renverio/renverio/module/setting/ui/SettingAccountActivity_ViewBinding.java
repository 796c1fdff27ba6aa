/*
 * Binds the account settings screen by looking up its views inside a source view and storing three
 * text and scroll fields plus the password row on the activity. It also attaches a click listener
 * to each of five rows. Each listener is built with this binding and the activity. unbind reverses
 * the work: it clears the activity's fields, detaches every listener and drops the row references.
 * unbind may be called once; a second call throws IllegalStateException because the first call
 * sets target to null.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.SettingAccountPasswordClickListener;
import app.setting.listener.SettingAccountBindWxClickListener;
import app.setting.listener.SettingAccountManagerClickListener;
import app.setting.listener.SettingAccountLogoutClickListener;
import app.setting.listener.SettingAccountPhoneClickListener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingAccountActivity_ViewBinding implements Unbinder {

    /**
     * Held so unbind can clear the activity's fields; null means the bindings were already
     * cleared.
     */
    public SettingAccountActivity target;
    /**
     * The row views are kept here rather than only on the activity because unbind must reach each
     * one to detach its listener; only the password row is also stored on the activity.
     */
    public View ll_password;
    public View ll_bind_wx;
    public View ll_account_manager;
    public View ll_account_logout;
    public View ll_phoneView;

    public SettingAccountActivity_ViewBinding(SettingAccountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'mTvBindWx'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);

        // The password row is looked up once as a plain View, then cast to LinearLayout for the
        // activity field, so one view backs both the field and the listener.
        ll_password = Utils.findRequiredView(source, R.id.ll_password, "field 'mLlPassword' and method 'onViewClicked'");
        target.mLlPassword = Utils.castView(ll_password, R.id.ll_password, "field 'mLlPassword'", LinearLayout.class);
        ll_password.setOnClickListener(new SettingAccountPasswordClickListener(this, target));

        // These four rows have no activity field; they are kept only to carry a listener.
        ll_bind_wx = Utils.findRequiredView(source, R.id.ll_bind_wx, "method 'onViewClicked'");
        ll_bind_wx.setOnClickListener(new SettingAccountBindWxClickListener(this, target));
        ll_account_manager = Utils.findRequiredView(source, R.id.ll_account_manager,
                "method 'onViewClicked'");
        ll_account_manager.setOnClickListener(new SettingAccountManagerClickListener(this, target));
        ll_account_logout = Utils.findRequiredView(source, R.id.ll_account_logout,
                "method 'onViewClicked'");
        ll_account_logout.setOnClickListener(new SettingAccountLogoutClickListener(this, target));

        ll_phoneView = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
        ll_phoneView.setOnClickListener(new SettingAccountPhoneClickListener(this, target));
    }

    @Override
    public void unbind() {
        SettingAccountActivity target = this.target;
        // Checked before nulling target so a repeated unbind fails fast instead of dereferencing
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPhone = null;
        target.mTvBindWx = null;
        target.mScrollView = null;
        target.mLlPassword = null;

        // Detaching the listeners stops the views from holding listener objects that reference
        // this binding and the activity.
        ll_password.setOnClickListener(null);
        ll_password = null;
        ll_bind_wx.setOnClickListener(null);
        ll_bind_wx = null;
        ll_account_manager.setOnClickListener(null);
        ll_account_manager = null;
        ll_account_logout.setOnClickListener(null);
        ll_account_logout = null;
        ll_phoneView.setOnClickListener(null);
        ll_phoneView = null;
    }
}
