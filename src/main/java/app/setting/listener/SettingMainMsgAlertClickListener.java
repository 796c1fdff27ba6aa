/*
 * Connects a click to the main settings activity by calling its onViewClicked with the pressed
 * view.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

public class SettingMainMsgAlertClickListener extends ClickListenerBase {
  public final SettingMainActivity_ViewBinding binding;
  public final SettingMainActivity activity;

  public SettingMainMsgAlertClickListener(SettingMainActivity_ViewBinding binding, SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Unlike the version long-click listener, this override returns nothing, so it sets no
    // consumption flag.
    activity.onViewClicked( view);
  }
}
