/*
 * Forwards clicks to the harassment settings activity: the binding and activity are kept in final
 * fields set by the constructor, and onClick hands the clicked view unchanged to
 * activity.onViewClicked.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity_ViewBinding;

public class HarassmentFilterAllClickListener extends ClickListenerBase
{
    public final SettingHarassmentActivity_ViewBinding binding;

    public final SettingHarassmentActivity activity;

    public HarassmentFilterAllClickListener(SettingHarassmentActivity_ViewBinding binding, SettingHarassmentActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onViewClicked(view);
    }
}
