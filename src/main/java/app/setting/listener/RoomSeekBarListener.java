/*
 * Writes a seek bar's progress straight into the user setting reached through the room settings
 * activity, on every progress change.
 */
package app.setting.listener;

import android.widget.SeekBar;

import com.renverio.renverio.module.setting.ui.SettingRoomActivity;

public class RoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final SettingRoomActivity activity;

  public RoomSeekBarListener(SettingRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // fromUser is ignored, so progress set in code is stored as well; for example, dragging to 35
    // calls setRoomEffectVolume(35).
    SettingRoomActivity.getUserSetting(activity).setRoomEffectVolume(progress);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
