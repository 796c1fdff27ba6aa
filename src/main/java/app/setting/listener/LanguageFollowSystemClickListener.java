/*
 * Hands every click on its view to the language settings activity's onViewClicked, unchanged; the
 * class adds no logic of its own, so whatever the click triggers is decided in that activity
 * method.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingLanguageActivity;
import com.renverio.renverio.module.setting.ui.SettingLanguageActivity_ViewBinding;

public class LanguageFollowSystemClickListener extends ClickListenerBase
{
    public final SettingLanguageActivity_ViewBinding binding;
    public final SettingLanguageActivity activity;

    public LanguageFollowSystemClickListener(final SettingLanguageActivity_ViewBinding binding, final SettingLanguageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
