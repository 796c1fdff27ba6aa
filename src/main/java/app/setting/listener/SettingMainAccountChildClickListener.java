/*
 * Routes a click to the main settings activity's onViewClicked, the handler that the other
 * SettingMain click listeners in this package also call.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

public class SettingMainAccountChildClickListener extends ClickListenerBase {
  public final SettingMainActivity_ViewBinding binding;
  public final SettingMainActivity activity;

  public SettingMainAccountChildClickListener(SettingMainActivity_ViewBinding binding,
                             SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is the handler's only input, so it must decide what this click does from the view
    // alone.
    activity.onViewClicked( view);
  }
}
