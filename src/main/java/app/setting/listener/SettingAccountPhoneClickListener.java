/*
 * Relays debounced clicks from a SettingAccountActivity view to the activity's onViewClicked,
 * after Butterknife's debouncing has let them through.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountActivity_ViewBinding;

public class SettingAccountPhoneClickListener extends DebouncingOnClickListener {
    public final SettingAccountActivity_ViewBinding binding;
    public final SettingAccountActivity activity;

  public SettingAccountPhoneClickListener(final SettingAccountActivity_ViewBinding binding, final SettingAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The clicked view is forwarded as received, so one handler serves every listener on this
        // screen.
        this.activity.onViewClicked(view);
    }
}
