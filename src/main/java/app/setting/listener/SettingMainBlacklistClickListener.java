/*
 * Turns a click into a call on the main settings activity's onViewClicked, with the binding and
 * activity fixed at construction.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

public class SettingMainBlacklistClickListener extends ClickListenerBase {
  public final SettingMainActivity_ViewBinding binding;
  public final SettingMainActivity activity;

  public SettingMainBlacklistClickListener(SettingMainActivity_ViewBinding binding,
                             SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No state is kept between clicks; each press triggers one call to the activity with the
    // pressed view.
    activity.onViewClicked( view);
  }
}
