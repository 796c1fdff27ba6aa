/*
 * Binds SettingUpdatePwActivity from a layout. The three password fields are assigned through
 * typed lookups. The three row containers and the OK button each get their own click listener
 * built from this binding and the activity. Those four views are kept in this binding only, not in
 * the activity, so that unbind can remove their listeners. unbind clears the target first, which
 * makes a second call throw, and then clears the fields and listeners.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.UpdatePwConfirmPasswordClickListener;
import app.setting.listener.UpdatePwNewPasswordClickListener;
import app.setting.listener.UpdatePwOldPasswordClickListener;
import app.setting.listener.UpdatePwOkClickListener;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingUpdatePwActivity_ViewBinding implements Unbinder {
    public SettingUpdatePwActivity target;

    public View oldPasswordView;
    public View newPasswordView;
    public View confirmPasswordView;
    public View okView;

    public SettingUpdatePwActivity_ViewBinding(SettingUpdatePwActivity target, View source) {
        this.target = target;

        // This one local variable is reused for each of the four clickable views. Each view is
        // copied to its own field before the next lookup overwrites it.
        View view;
        // Throws if the id is missing or the view is not an EditText; the quoted text names the
        // field in that error.
        target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
        target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
        target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEtConfirmPassword'", EditText.class);
        // The description names only the method, because these views are not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_old_password, "method 'onViewClicked'");
        oldPasswordView = view;
        view.setOnClickListener(new UpdatePwOldPasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_new_password, "method 'onViewClicked'");
        newPasswordView = view;
        view.setOnClickListener(new UpdatePwNewPasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_confirm_password, "method 'onViewClicked'");
        confirmPasswordView = view;
        view.setOnClickListener(new UpdatePwConfirmPasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new UpdatePwOkClickListener(this, target));
    }

    @Override
    public void unbind() {
        SettingUpdatePwActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind fail at the guard above.
        this.target = null;

        target.mEtOldPassword = null;
        target.mEtNewPassword = null;
        target.mEtConfirmPassword = null;

        // Each listener is removed before its reference is dropped, so the row no longer calls
        // into the activity.
        oldPasswordView.setOnClickListener(null);
        oldPasswordView = null;
        newPasswordView.setOnClickListener(null);
        newPasswordView = null;
        confirmPasswordView.setOnClickListener(null);
        confirmPasswordView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
