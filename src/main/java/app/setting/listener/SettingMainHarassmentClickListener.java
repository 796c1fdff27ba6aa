/*
 * Delegates a click to the main settings activity; the activity's onViewClicked decides everything
 * the press does.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

public class SettingMainHarassmentClickListener extends ClickListenerBase {
  public final SettingMainActivity_ViewBinding binding;
  public final SettingMainActivity activity;

  public SettingMainHarassmentClickListener(SettingMainActivity_ViewBinding binding,
                             SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Each click produces exactly one delegated call carrying the clicked view.
    activity.onViewClicked( view);
  }
}
