package app.setting.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountActivity_ViewBinding;

/**
 * Forwards clicks to SettingAccountActivity.onViewClicked. The binding and activity are set only
 * in the constructor.
 */
public class SettingAccountActivityClickListenerA extends O0000OOo_2 {
    public final SettingAccountActivity_ViewBinding binding;
    public final SettingAccountActivity activity;

  public SettingAccountActivityClickListenerA(final SettingAccountActivity_ViewBinding binding, final SettingAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(final View view) {
        // The view is passed through unchanged, so the activity's handler can tell which one was
        // clicked.
        this.activity.onViewClicked(view);
    }
}
