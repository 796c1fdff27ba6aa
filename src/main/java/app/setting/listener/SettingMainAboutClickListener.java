/*
 * Forwards clicks to the main settings activity: the binding and activity are set once by the
 * constructor, and onClick passes the clicked view unchanged to activity.onViewClicked.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

public class SettingMainAboutClickListener extends ClickListenerBase
{
    public final SettingMainActivity_ViewBinding binding;

    public final SettingMainActivity activity;

    public SettingMainAboutClickListener(SettingMainActivity_ViewBinding binding, SettingMainActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        this.activity.onViewClicked(view);
    }
}
