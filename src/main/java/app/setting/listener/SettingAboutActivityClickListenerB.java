package app.setting.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAboutActivity;
import com.renverio.renverio.module.setting.ui.SettingAboutActivity_ViewBinding;

/**
 * Same body as SettingAboutActivityClickListenerA. Every click goes to the activity's
 * onViewClicked without filtering.
 */
public class SettingAboutActivityClickListenerB extends O0000OOo_2 {
    public final SettingAboutActivity_ViewBinding binding;
    public final SettingAboutActivity activity;

  public SettingAboutActivityClickListenerB(final SettingAboutActivity_ViewBinding binding, final SettingAboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(final View view) {
        // The view is handed on as received, and the activity decides the action.
        this.activity.onViewClicked(view);
    }
}
