package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

/**
 * Same as SettingMainAboutClickListener. Each click reaches the main settings activity's onViewClicked
 * unchanged, and the view selects the action.
 */
public class SettingMainDenoiseClickListener extends ClickListenerBase
{
    public final SettingMainActivity_ViewBinding binding;
    public final SettingMainActivity activity;

    public SettingMainDenoiseClickListener(final SettingMainActivity_ViewBinding binding, final SettingMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The activity is final and set once.
        this.activity.onViewClicked(view);
    }
}
