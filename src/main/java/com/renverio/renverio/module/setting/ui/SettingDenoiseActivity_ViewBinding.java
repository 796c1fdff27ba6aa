/*
 * Binds the denoise screen's mic quality switch. The constructor looks it up by id, stores it as
 * the activity's mSwitchMicQuality and attaches a checked-change listener built from this binding
 * and the activity. unbind clears that field, detaches the listener and drops the target. A second
 * unbind throws because target is already null.
 */
package com.renverio.renverio.module.setting.ui;

import app.setting.listener.DenoiseSwitchListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class SettingDenoiseActivity_ViewBinding implements Unbinder {
  public SettingDenoiseActivity target;

  public View viewSwitchMicQuality;

  public SettingDenoiseActivity_ViewBinding(SettingDenoiseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_mic_quality, "field 'mSwitchMicQuality' and method 'onSwitchChange'");
    target.mSwitchMicQuality = Utils.castView(view, R.id.switch_mic_quality, "field 'mSwitchMicQuality'", Switch.class);
    // Kept so unbind can still remove the listener after the activity's field has been nulled.
    viewSwitchMicQuality = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new DenoiseSwitchListener(this, target));
  }

  @Override
  public void unbind() {
    SettingDenoiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchMicQuality = null;

    ((CompoundButton) viewSwitchMicQuality).setOnCheckedChangeListener(null);
    viewSwitchMicQuality = null;
  }
}
