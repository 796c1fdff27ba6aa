/*
 * Hands check-state changes of a switch on the message-alert screen to the activity's
 * onSwitchChange, apart from the onViewClicked path used by that screen's click listeners.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity;
import com.renverio.renverio.module.setting.ui.SettingMsgAlertActivity_ViewBinding;

public class MsgAlertSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingMsgAlertActivity_ViewBinding binding;
  public final SettingMsgAlertActivity activity;

  public MsgAlertSwitchListener(SettingMsgAlertActivity_ViewBinding binding,
                                SettingMsgAlertActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Both the button and its new state go through, so the activity can handle several switches in
    // one method.
    activity.onSwitchChange( button,  isChecked);
  }
}
