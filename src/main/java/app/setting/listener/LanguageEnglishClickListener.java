/*
 * Forwards a click on the English option of the language screen to
 * SettingLanguageActivity.onViewClicked, passing the view so the activity can tell which option
 * was chosen.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingLanguageActivity;
import com.renverio.renverio.module.setting.ui.SettingLanguageActivity_ViewBinding;

public class LanguageEnglishClickListener extends ClickListenerBase
{
    public final SettingLanguageActivity_ViewBinding binding;
    public final SettingLanguageActivity activity;

    public LanguageEnglishClickListener(final SettingLanguageActivity_ViewBinding binding, final SettingLanguageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Overrides onClick itself, unlike the dialog listeners here, which override doClick.
     */
    @Override
    public void onClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
