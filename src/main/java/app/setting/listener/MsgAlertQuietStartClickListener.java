/*
 * Delegates a click to the message-alert settings activity, holding the binding and activity it
 * was constructed with.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity;
import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity_ViewBinding;

public class MsgAlertQuietStartClickListener extends ClickListenerBase {
  public final SettingMsgAlertActivity_ViewBinding binding;
  public final SettingMsgAlertActivity activity;

  public MsgAlertQuietStartClickListener(SettingMsgAlertActivity_ViewBinding binding,
                               SettingMsgAlertActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the view is passed, so the activity handler must identify the source from it, as it
    // does for the quiet-end and notification listeners.
    activity.onViewClicked( view);
  }
}
