/*
 * Relays a switch toggle to the optimize settings activity, which acts on the new value itself.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity;
import com.renverio.renverio.module.setting.ui.SettingOptimizeActivity_ViewBinding;

public class OptimizeHeadFrameSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingOptimizeActivity_ViewBinding binding;
  public final SettingOptimizeActivity activity;

  public OptimizeHeadFrameSwitchListener(SettingOptimizeActivity_ViewBinding binding,
                                 SettingOptimizeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Passing the button lets the shared onSwitchChange tell this switch from the other two on the
    // same screen, since all three listeners call it.
    activity.onSwitchChange( button,  isChecked);
  }
}
