/*
 * Delivers checked-state changes to the harassment settings activity by calling onSwitchChange
 * with the compound button and its new value; the binding and activity are stored as given and
 * never reassigned.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity_ViewBinding;

public class HarassmentStrangerMsgSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final SettingHarassmentActivity_ViewBinding binding;
    public final SettingHarassmentActivity activity;

    public HarassmentStrangerMsgSwitchListener(final SettingHarassmentActivity_ViewBinding binding, final SettingHarassmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // Both arguments pass through untouched.
        this.activity.onSwitchChange(compoundButton, isChecked);
    }
}
