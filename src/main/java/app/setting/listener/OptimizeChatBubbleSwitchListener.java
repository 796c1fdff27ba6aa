/*
 * Delivers a switch's check-state changes to the optimize settings activity, which shares one
 * onSwitchChange handler with the head-frame and VIP switch listeners.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity;
import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity_ViewBinding;

public class OptimizeChatBubbleSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingOptimizeActivity_ViewBinding binding;
  public final SettingOptimizeActivity activity;

  public OptimizeChatBubbleSwitchListener(SettingOptimizeActivity_ViewBinding binding,
                                SettingOptimizeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The handler runs on each actual state change, whether it comes from a tap or from setChecked
    // in code.
    activity.onSwitchChange( button,  isChecked);
  }
}
