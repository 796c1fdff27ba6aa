/*
 * Passes a click straight to the main settings activity and keeps the handling in its
 * onViewClicked.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

public class SettingMainLogoutClickListener extends ClickListenerBase {
  public final SettingMainActivity_ViewBinding binding;
  public final SettingMainActivity activity;

  public SettingMainLogoutClickListener(SettingMainActivity_ViewBinding binding, SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Any change to what this click does belongs in the activity method, since this override only
    // forwards.
    activity.onViewClicked( view);
  }
}
