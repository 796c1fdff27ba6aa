/*
 * Sends a click to the main settings activity's onViewClicked without acting on it here.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

public class SettingMainDarkModeClickListener extends ClickListenerBase {
  public final SettingMainActivity_ViewBinding binding;
  public final SettingMainActivity activity;

  public SettingMainDarkModeClickListener(SettingMainActivity_ViewBinding binding, SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity reference passed to the constructor is used on each click, so the listener acts
    // on the activity it was built for.
    activity.onViewClicked( view);
  }
}
