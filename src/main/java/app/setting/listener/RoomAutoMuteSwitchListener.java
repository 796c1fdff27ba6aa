/*
 * Feeds a switch's checked-state changes into the room settings activity through onSwitchChange;
 * the seek-bar and text-watcher listeners serve the same activity.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingRoomActivity;
import com.renverio.renverio.module.setting.ui.SettingRoomActivity_ViewBinding;

public class RoomAutoMuteSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingRoomActivity_ViewBinding binding;
  public final SettingRoomActivity activity;

  public RoomAutoMuteSwitchListener(SettingRoomActivity_ViewBinding binding, SettingRoomActivity
          activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The new state arrives as isChecked, and this listener keeps no copy of it.
    activity.onSwitchChange(button, isChecked);
  }
}
