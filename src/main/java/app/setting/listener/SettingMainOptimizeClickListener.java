/*
 * Hands a click to the main settings activity, whose onViewClicked does all the work.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

public class SettingMainOptimizeClickListener extends ClickListenerBase {
  public final SettingMainActivity_ViewBinding binding;
  public final SettingMainActivity activity;

  public SettingMainOptimizeClickListener(SettingMainActivity_ViewBinding binding, SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Both the binding and activity are final, so this listener always forwards to the activity
    // given at construction.
    activity.onViewClicked( view);
  }
}
