/*
 * Delegates a click to the main settings activity and leaves all handling to its onViewClicked.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

public class SettingMainAccountSecurityClickListener extends ClickListenerBase {
  public final SettingMainActivity_ViewBinding binding;
  public final SettingMainActivity activity;

  public SettingMainAccountSecurityClickListener(SettingMainActivity_ViewBinding binding,
                             SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passing the view unchanged lets the one activity method serve this listener and the other
    // main-screen click listeners in the package.
    activity.onViewClicked( view);
  }
}
