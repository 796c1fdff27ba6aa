/*
 * Passes a switch's new checked state to the mic-quality settings activity, and sends the button
 * along so one handler can serve several switches.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingMicQualityActivity;
import com.renverio.renverio.module.setting.ui.SettingMicQualityActivity_ViewBinding;

public class MicQualitySwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingMicQualityActivity_ViewBinding binding;
  public final SettingMicQualityActivity activity;

  public MicQualitySwitchListener(SettingMicQualityActivity_ViewBinding binding,
                                  SettingMicQualityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // isChecked is the state after the change, for example true once the switch is turned on.
    activity.onSwitchChange( button,  isChecked);
  }
}
