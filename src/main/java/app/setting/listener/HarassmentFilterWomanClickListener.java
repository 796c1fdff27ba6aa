/*
 * Sends each click to the harassment settings activity's onViewClicked with the clicked view
 * itself, so the activity receives the same View object that was tapped; the constructor only
 * stores the two references it is given.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity;
import com.renverio.renverio.module.setting.ui.SettingHarassmentActivity_ViewBinding;

public class HarassmentFilterWomanClickListener extends ClickListenerBase
{
    public final SettingHarassmentActivity_ViewBinding binding;
    public final SettingHarassmentActivity activity;

    public HarassmentFilterWomanClickListener(final SettingHarassmentActivity_ViewBinding binding, final SettingHarassmentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
