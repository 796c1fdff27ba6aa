/*
 * Listens for checked changes on a compound button and forwards the button plus its new state to
 * SettingHarassmentActivity.onSwitchChange; nothing is stored or filtered here.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity_ViewBinding;

public class HarassmentGroupRecommendSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final SettingHarassmentActivity_ViewBinding binding;

    public final SettingHarassmentActivity activity;

    public HarassmentGroupRecommendSwitchListener(SettingHarassmentActivity_ViewBinding binding, SettingHarassmentActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        // Passing the button lets one onSwitchChange method tell this switch apart from others.
        activity.onSwitchChange(compoundButton, isChecked);
    }
}
