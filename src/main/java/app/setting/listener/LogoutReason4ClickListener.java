/*
 * Sends debounced taps on a bound view of the account-logout screen to the shared onViewClicked,
 * which tells this control apart from the others routed there only by the view it is given.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountLogoutActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountLogoutActivity_ViewBinding;

public class LogoutReason4ClickListener extends DebouncingOnClickListener {
    public final SettingAccountLogoutActivity activity;
    public final SettingAccountLogoutActivity_ViewBinding binding;

    public LogoutReason4ClickListener(SettingAccountLogoutActivity_ViewBinding binding, SettingAccountLogoutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View view) {
        // Reached only after the base class lets the click through.
        this.activity.onViewClicked(view);
    }
}
