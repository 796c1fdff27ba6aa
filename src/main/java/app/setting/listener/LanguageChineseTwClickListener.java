package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingLanguageActivity;
import com.renverio.renverio.module.setting.ui.SettingLanguageActivity_ViewBinding;

/**
 * Same as LanguageChineseSimplifiedClickListener. Each click goes unchanged to the language activity's
 * onViewClicked, which selects the action by view.
 */
public class LanguageChineseTwClickListener extends ClickListenerBase
{
    public final SettingLanguageActivity_ViewBinding binding;
    public final SettingLanguageActivity activity;

    public LanguageChineseTwClickListener(final SettingLanguageActivity_ViewBinding binding, final SettingLanguageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The view tells the activity which control fired.
        this.activity.onViewClicked(view);
    }
}
