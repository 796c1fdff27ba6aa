package app.setting.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAboutActivity;
import com.renverio.renverio.module.setting.ui.SettingAboutActivity_ViewBinding;

/**
 * Forwards each click, with its view, to SettingAboutActivity.onViewClicked. The binding and
 * activity references are final.
 */
public class SettingAboutActivityClickListenerA extends O0000OOo_2 {
    public final SettingAboutActivity_ViewBinding binding;
    public final SettingAboutActivity activity;

  public SettingAboutActivityClickListenerA(final SettingAboutActivity_ViewBinding binding, final SettingAboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(final View view) {
        // The activity's handler works from the view argument, so it is passed unchanged.
        this.activity.onViewClicked(view);
    }
}
