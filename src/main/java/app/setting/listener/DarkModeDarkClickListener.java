/*
 * Forwards clicks to the dark-mode settings activity. Both references are fixed at construction,
 * and onClick passes the clicked view straight to activity.onViewClicked, so any change in
 * behaviour belongs in that activity method.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingDarkActivity;
import com.renverio.renverio.module.setting.ui.SettingDarkActivity_ViewBinding;

public class DarkModeDarkClickListener extends ClickListenerBase
{
    public final SettingDarkActivity_ViewBinding binding;

    public final SettingDarkActivity activity;

    public DarkModeDarkClickListener(SettingDarkActivity_ViewBinding binding, SettingDarkActivity activity)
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
