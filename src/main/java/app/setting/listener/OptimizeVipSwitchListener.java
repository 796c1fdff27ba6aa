/*
 * Connects a switch on the optimize settings screen to the activity's onSwitchChange, keeping the
 * binding and activity references final for the listener's lifetime.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity;
import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity_ViewBinding;

public class OptimizeVipSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingOptimizeActivity_ViewBinding binding;
  public final SettingOptimizeActivity activity;

  public OptimizeVipSwitchListener(SettingOptimizeActivity_ViewBinding binding,
                                 SettingOptimizeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // For example, turning the switch off calls onSwitchChange with that button and false.
    activity.onSwitchChange( button,  isChecked);
  }
}
