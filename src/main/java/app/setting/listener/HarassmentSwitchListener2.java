package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity_ViewBinding;

/**
 * Works like HarassmentSwitchListener. Each checked change, with its button and new state, goes
 * straight to the harassment activity's onSwitchChange.
 */
public class HarassmentSwitchListener2 implements CompoundButton.OnCheckedChangeListener
{
    public final SettingHarassmentActivity_ViewBinding binding;
    public final SettingHarassmentActivity activity;

    public HarassmentSwitchListener2(final SettingHarassmentActivity_ViewBinding binding, final SettingHarassmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // The button identifies the switch, and isChecked gives its state after the change.
        this.activity.onSwitchChange(compoundButton, isChecked);
    }
}
