/*
 * Relays a room settings switch's checked change to the activity's onSwitchChange. The listener
 * keeps the binding and activity given at construction.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingRoomActivity;
import com.renverio.renverio.module.setting.ui.SettingRoomActivity_ViewBinding;

/**
 * 开关切换监听
 */
public class RoomAutoTakeSeatSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingRoomActivity_ViewBinding binding;
    public final SettingRoomActivity activity;

    public RoomAutoTakeSeatSwitchListener(SettingRoomActivity_ViewBinding binding, SettingRoomActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton check, boolean isChecked) {
        // The button is passed with the state because onSwitchChange also receives changes from
        // RoomAutoSendMsgSwitchListener. Only the button identifies which switch moved.
        this.activity.onSwitchChange(check, isChecked);
    }
}
