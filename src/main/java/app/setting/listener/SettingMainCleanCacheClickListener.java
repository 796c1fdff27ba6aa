/*
 * Forwards a click to the main settings activity so that its shared onViewClicked method handles
 * it.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

public class SettingMainCleanCacheClickListener extends ClickListenerBase {
  public final SettingMainActivity_ViewBinding binding;
  public final SettingMainActivity activity;

  public SettingMainCleanCacheClickListener(SettingMainActivity_ViewBinding binding,
                             SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity receives only the view, so that method must tell this source from the other
    // main-screen listeners by it.
    activity.onViewClicked( view);
  }
}
