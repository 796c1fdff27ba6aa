/*
 * Relays checked-state changes from a compound button to the live-quality settings activity by
 * calling onSwitchChange with the button and its new state.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity;
import com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity_ViewBinding;

public class LiveQualitySwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final SettingLiveQualityActivity_ViewBinding binding;

    public final SettingLiveQualityActivity activity;

    public LiveQualitySwitchListener(SettingLiveQualityActivity_ViewBinding viewBinding, SettingLiveQualityActivity settingActivity)
    {
        binding = viewBinding;
        activity = settingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        // The button is passed too, so one activity method can serve several switches.
        activity.onSwitchChange(compoundButton, isChecked);
    }
}
