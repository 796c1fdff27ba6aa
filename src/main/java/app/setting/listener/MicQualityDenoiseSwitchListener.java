/*
 * Relays check-state changes of a switch to the mic-quality settings activity's onSwitchChange,
 * alongside the other mic-quality switch listener.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingMicQualityActivity;
import com.renverio.renverio.module.setting.ui.SettingMicQualityActivity_ViewBinding;

public class MicQualityDenoiseSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingMicQualityActivity_ViewBinding binding;
  public final SettingMicQualityActivity activity;

  public MicQualityDenoiseSwitchListener(SettingMicQualityActivity_ViewBinding binding,
                                   SettingMicQualityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Android calls this whenever the checked state changes, including changes made in code
    // through setChecked, so the activity receives both kinds.
    activity.onSwitchChange( button,  isChecked);
  }
}
