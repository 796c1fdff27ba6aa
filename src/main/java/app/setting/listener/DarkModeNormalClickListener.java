package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingDarkActivity;
import com.renverio.renverio.module.setting.ui.SettingDarkActivity_ViewBinding;

/**
 * Does the same as DarkModeDarkClickListener. Both forward the clicked view to the dark-mode
 * activity's onViewClicked without changing anything.
 */
public class DarkModeNormalClickListener extends ClickListenerBase
{
    public final SettingDarkActivity_ViewBinding binding;
    public final SettingDarkActivity activity;

    public DarkModeNormalClickListener(final SettingDarkActivity_ViewBinding binding, final SettingDarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The activity reference is final and set once, so clicks always reach the activity given
        // at construction.
        this.activity.onViewClicked(view);
    }
}
