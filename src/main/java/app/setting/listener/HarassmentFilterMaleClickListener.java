package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity_ViewBinding;

/**
 * Same as HarassmentFilterAllClickListener. Every click goes unchanged to the harassment activity's
 * onViewClicked, which chooses the action by view.
 */
public class HarassmentFilterMaleClickListener extends ClickListenerBase
{
    public final SettingHarassmentActivity_ViewBinding binding;
    public final SettingHarassmentActivity activity;

    public HarassmentFilterMaleClickListener(final SettingHarassmentActivity_ViewBinding binding, final SettingHarassmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The view identifies which control was clicked.
        this.activity.onViewClicked(view);
    }
}
