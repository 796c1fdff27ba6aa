package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity_ViewBinding;

/**
 * Works like HarassmentGroupRecommendSwitchListener. Each checked change, with its button and new state, goes
 * straight to the harassment activity's onSwitchChange.
 */
public class HarassmentHiddenIdentifySwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final SettingHarassmentActivity_ViewBinding binding;
    public final SettingHarassmentActivity activity;

    public HarassmentHiddenIdentifySwitchListener(final SettingHarassmentActivity_ViewBinding binding, final SettingHarassmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // The button identifies the switch, and isChecked gives its state after the change.
        this.activity.onSwitchChange(compoundButton, isChecked);
    }
}
