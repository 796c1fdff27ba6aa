/*
 * Debounced click listener on SettingAccountActivity that sends the clicked view to the activity's
 * onViewClicked.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountActivity_ViewBinding;

public class SettingAccountLogoutClickListener extends DebouncingOnClickListener {
    public final SettingAccountActivity_ViewBinding binding;
    public final SettingAccountActivity activity;

  public SettingAccountLogoutClickListener(final SettingAccountActivity_ViewBinding binding, final SettingAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The listener does no work of its own; whatever follows the click is decided entirely by
        // onViewClicked.
        this.activity.onViewClicked(view);
    }
}
