/*
 * Relays debounced clicks on a SettingAccountActivity view to the activity's onViewClicked. Both
 * references are final and are set only by the constructor.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountActivity_ViewBinding;

/**
 * Same forwarding as SettingAccountPasswordClickListener. Clicks go straight to the activity with
 * their view.
 */
public class SettingAccountBindWxClickListener extends DebouncingOnClickListener {
    public final SettingAccountActivity_ViewBinding binding;
    public final SettingAccountActivity activity;

  public SettingAccountBindWxClickListener(final SettingAccountActivity_ViewBinding binding, final SettingAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The listener holds a reference to the activity, so the activity stays reachable while
        // its view keeps this listener.
        this.activity.onViewClicked(view);
    }
}
