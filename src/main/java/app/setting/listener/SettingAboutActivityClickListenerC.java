package app.setting.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAboutActivity;
import com.renverio.renverio.module.setting.ui.SettingAboutActivity_ViewBinding;

/**
 * A third pass-through to SettingAboutActivity.onViewClicked, identical in body to listeners A and
 * B.
 */
public class SettingAboutActivityClickListenerC extends O0000OOo_2 {
    public final SettingAboutActivity_ViewBinding binding;
    public final SettingAboutActivity activity;

  public SettingAboutActivityClickListenerC(final SettingAboutActivity_ViewBinding binding, final SettingAboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(final View view) {
        // Every click reaches the activity unfiltered, together with the view that raised it.
        this.activity.onViewClicked(view);
    }
}
