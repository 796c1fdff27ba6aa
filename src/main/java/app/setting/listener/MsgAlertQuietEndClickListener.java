/*
 * Forwards a click to the message-alert settings activity, where all three click listeners for
 * that screen call onViewClicked.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity;
import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity_ViewBinding;

public class MsgAlertQuietEndClickListener extends ClickListenerBase {
  public final SettingMsgAlertActivity_ViewBinding binding;
  public final SettingMsgAlertActivity activity;

  public MsgAlertQuietEndClickListener(SettingMsgAlertActivity_ViewBinding binding,
                                SettingMsgAlertActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Nothing happens here beyond the delegation, so any behaviour for this click lives in the
    // activity.
    activity.onViewClicked( view);
  }
}
