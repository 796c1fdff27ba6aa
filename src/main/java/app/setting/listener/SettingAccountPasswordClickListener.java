/*
 * Hands each debounced click on a SettingAccountActivity view to the activity's onViewClicked,
 * unchanged.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountActivity_ViewBinding;

public class SettingAccountPasswordClickListener extends DebouncingOnClickListener {
    public final SettingAccountActivity_ViewBinding binding;
    public final SettingAccountActivity activity;

  public SettingAccountPasswordClickListener(final SettingAccountActivity_ViewBinding binding, final SettingAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // Nothing is checked here, so any handling by view id is done in onViewClicked.
        this.activity.onViewClicked(view);
    }
}
