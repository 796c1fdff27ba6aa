/*
 * Delegates clicks to the main settings activity's onViewClicked, as the other SettingMain click
 * listeners do.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

public class SettingMainReportClickListener extends ClickListenerBase {
  public final SettingMainActivity_ViewBinding binding;
  public final SettingMainActivity activity;

  public SettingMainReportClickListener(SettingMainActivity_ViewBinding binding, SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The call is synchronous, so onViewClicked finishes before doClick returns.
    activity.onViewClicked( view);
  }
}
