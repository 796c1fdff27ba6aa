/*
 * Forwards clicks to the language settings activity: the constructor stores the binding and the
 * activity, and onClick passes the tapped view straight to activity.onViewClicked, which receives
 * the same View instance.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingLanguageActivity;
import com.renverio.renverio.module.setting.ui.SettingLanguageActivity_ViewBinding;

public class LanguageChineseSimplifiedClickListener extends ClickListenerBase
{
    public final SettingLanguageActivity_ViewBinding binding;

    public final SettingLanguageActivity activity;

    public LanguageChineseSimplifiedClickListener(SettingLanguageActivity_ViewBinding binding, SettingLanguageActivity activity)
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
