package app.setting.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountActivity_ViewBinding;

/**
 * Pass-through to SettingAccountActivity.onViewClicked. Both fields are final and assigned once.
 */
public class SettingAccountActivityClickListenerC extends O0000OOo_2 {
    public final SettingAccountActivity_ViewBinding binding;
    public final SettingAccountActivity activity;

  public SettingAccountActivityClickListenerC(final SettingAccountActivity_ViewBinding binding, final SettingAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(final View view) {
        // No check is made here. Every click and its view reach the activity.
        this.activity.onViewClicked(view);
    }
}
