/*
 * Hands every checked-state change to the harassment settings activity: the constructor keeps the
 * binding and activity, and onCheckedChanged calls activity.onSwitchChange with the button and
 * isChecked as received.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity_ViewBinding;

public class HarassmentHiddenPositionSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final SettingHarassmentActivity_ViewBinding binding;
    public final SettingHarassmentActivity activity;

    public HarassmentHiddenPositionSwitchListener(final SettingHarassmentActivity_ViewBinding binding, final SettingHarassmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // Runs once per checked change, including changes made from code through setChecked.
        this.activity.onSwitchChange(compoundButton, isChecked);
    }
}
