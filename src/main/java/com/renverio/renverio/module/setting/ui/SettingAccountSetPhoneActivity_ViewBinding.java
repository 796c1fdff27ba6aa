/*
 * Binds the set-phone screen's views to the activity's fields and wires click handlers for the
 * confirm button and the nation-code label. unbind undoes every assignment. The constructor looks
 * up each view by id in the given source view and fails if one is absent. It keeps the two
 * clickable views so unbind can detach their listeners.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.SetPhoneOkClickListener;
import app.setting.listener.SetPhoneNationClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingAccountSetPhoneActivity_ViewBinding implements Unbinder {
  public SettingAccountSetPhoneActivity target;

  public View okButtonView;

  public View nationCodeView;

  public SettingAccountSetPhoneActivity_ViewBinding(final SettingAccountSetPhoneActivity target, View source) {
    this.target = target;

    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mInputPhone'", EditText.class);
    // The view is fetched once as a plain View, then cast for the field and kept for listener
    // removal. The description string ends up in the failure message if the id is missing.
    View view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mButtonOk' and method 'onClick'");
    target.mButtonOk = Utils.castView(view, R.id.btn_ok, "field 'mButtonOk'", Button.class);
    okButtonView = view;
    view.setOnClickListener(new SetPhoneOkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'mTextViewNationCode' and method 'onClick'");
    target.mTextViewNationCode = Utils.castView(view, R.id.tv_nation, "field 'mTextViewNationCode'", TextView.class);
    nationCodeView = view;
    view.setOnClickListener(new SetPhoneNationClickListener(this, target));
  }

  @Override
  public void unbind() {
    SettingAccountSetPhoneActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPhone = null;
    target.mButtonOk = null;
    target.mTextViewNationCode = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listener objects built with this binding and the activity.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    nationCodeView.setOnClickListener(null);
    nationCodeView = null;
  }
}
