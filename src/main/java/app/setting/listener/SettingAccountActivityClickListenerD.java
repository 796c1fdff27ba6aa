package app.setting.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountActivity_ViewBinding;

/**
 * Same body as the other SettingAccountActivity listeners. It forwards each click to
 * onViewClicked.
 */
public class SettingAccountActivityClickListenerD extends O0000OOo_2 {
    public final SettingAccountActivity_ViewBinding binding;
    public final SettingAccountActivity activity;

  public SettingAccountActivityClickListenerD(final SettingAccountActivity_ViewBinding binding, final SettingAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(final View view) {
        // The view is handed on unchanged for the activity's shared handler.
        this.activity.onViewClicked(view);
    }
}
