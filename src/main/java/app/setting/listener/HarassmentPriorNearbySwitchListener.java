/*
 * Forwards each checked-state change of a compound button to
 * SettingHarassmentActivity.onSwitchChange, passing the button itself and the boolean it now
 * holds; the listener keeps no state of its own beyond the two constructor references.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity_ViewBinding;

public class HarassmentPriorNearbySwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final SettingHarassmentActivity_ViewBinding binding;
    public final SettingHarassmentActivity activity;

    public HarassmentPriorNearbySwitchListener(final SettingHarassmentActivity_ViewBinding binding, final SettingHarassmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // true means the switch is now on.
        this.activity.onSwitchChange(compoundButton, isChecked);
    }
}
