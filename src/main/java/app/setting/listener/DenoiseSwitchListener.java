/*
 * Relays checked-state changes from a compound button to the denoise settings activity, passing
 * the button and its new state to onSwitchChange without filtering or storing anything.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingDenoiseActivity;
import com.renverio.renverio.module.setting.ui.SettingDenoiseActivity_ViewBinding;

public class DenoiseSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final SettingDenoiseActivity_ViewBinding binding;

    public final SettingDenoiseActivity activity;

    public DenoiseSwitchListener(SettingDenoiseActivity_ViewBinding viewBinding, SettingDenoiseActivity settingActivity)
    {
        binding = viewBinding;
        activity = settingActivity;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        // isChecked is the new state, not the previous one.
        activity.onSwitchChange(compoundButton, isChecked);
    }
}
