/*
 * Forwards on/off changes of a compound button in the room settings screen to the activity's
 * onSwitchChange. It passes along both the button and its new checked state.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingRoomActivity;
import com.renverio.renverio.module.setting.ui.SettingRoomActivity_ViewBinding;

/**
 * 开关切换监听
 */
public class RoomAutoSendMsgSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingRoomActivity_ViewBinding binding;
    public final SettingRoomActivity activity;

    public RoomAutoSendMsgSwitchListener(SettingRoomActivity_ViewBinding binding, SettingRoomActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton check, boolean isChecked) {
        // RoomAutoTakeSeatSwitchListener calls the same onSwitchChange. The button argument is
        // what lets the activity tell which switch changed.
        this.activity.onSwitchChange(check,isChecked);
    }
}
