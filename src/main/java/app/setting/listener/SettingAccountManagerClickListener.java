/*
 * Forwards debounced clicks from a SettingAccountActivity view to the activity's shared
 * onViewClicked handler.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountActivity_ViewBinding;

public class SettingAccountManagerClickListener extends DebouncingOnClickListener {
    public final SettingAccountActivity_ViewBinding binding;
    public final SettingAccountActivity activity;

  public SettingAccountManagerClickListener(final SettingAccountActivity_ViewBinding binding, final SettingAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // Passing the view lets onViewClicked tell this click from those of the other
        // account-screen listeners.
        this.activity.onViewClicked(view);
    }
}
