/*
 * Sends a click to the message-alert settings activity's onViewClicked handler, which the
 * quiet-start and quiet-end listeners also call.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity;
import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity_ViewBinding;

public class MsgAlertNotificationSettingClickListener extends ClickListenerBase {
  public final SettingMsgAlertActivity_ViewBinding binding;
  public final SettingMsgAlertActivity activity;

  public MsgAlertNotificationSettingClickListener(SettingMsgAlertActivity_ViewBinding binding,
                                SettingMsgAlertActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is handed over unchanged and is the handler's only way to tell this source
    // from the others.
    activity.onViewClicked( view);
  }
}
