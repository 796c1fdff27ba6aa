/*
 * Keeps a character counter in the room settings activity's mTvMsgTip in step with a text field,
 * updating it on each edit.
 */
package app.setting.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.renverio.renverio.module.setting.ui.SettingRoomActivity;

import java.util.Locale;

public class RoomTextWatcher implements TextWatcher {
  public final SettingRoomActivity activity;

  public RoomTextWatcher(SettingRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Shows the current length over a fixed ten, so seven characters give "7/10"; the fixed locale
    // keeps the digits the same whatever the device locale.
    activity.mTvMsgTip.setText(
            String.format(Locale.CHINA, "%d/10", text.length()));
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
