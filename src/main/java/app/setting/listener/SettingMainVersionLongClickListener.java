/*
 * Forwards a long press to the main settings activity's onLongClick and always reports the event
 * as handled.
 */
package app.setting.listener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

public class SettingMainVersionLongClickListener implements View.OnLongClickListener {
  public final SettingMainActivity_ViewBinding binding;
  public final SettingMainActivity activity;

  public SettingMainVersionLongClickListener(SettingMainActivity_ViewBinding binding,
                               SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View view) {
    activity.onLongClick( view);
    // Returning true consumes the long press, so Android does not also deliver a normal click for
    // the same touch.
    return true;
  }
}
