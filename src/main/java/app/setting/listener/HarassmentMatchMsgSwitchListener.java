/*
 * Connects a compound button to the harassment settings activity: onCheckedChanged forwards the
 * button and its new checked state to activity.onSwitchChange, and the two final fields are set
 * once in the constructor.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity_ViewBinding;

public class HarassmentMatchMsgSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final SettingHarassmentActivity_ViewBinding binding;
    public final SettingHarassmentActivity activity;

    public HarassmentMatchMsgSwitchListener(final SettingHarassmentActivity_ViewBinding binding, final SettingHarassmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // The activity reference must not be null, or this call throws.
        this.activity.onSwitchChange(compoundButton, isChecked);
    }
}
