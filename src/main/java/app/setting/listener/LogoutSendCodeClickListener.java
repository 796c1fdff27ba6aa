/*
 * Routes debounced taps on a bound view of the account-logout screen to onViewClicked, the same
 * method other logout listeners call, so the activity must branch on the view it receives.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountLogoutActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountLogoutActivity_ViewBinding;

public class LogoutSendCodeClickListener extends DebouncingOnClickListener {
    public final SettingAccountLogoutActivity activity;
    public final SettingAccountLogoutActivity_ViewBinding binding;

    public LogoutSendCodeClickListener(SettingAccountLogoutActivity_ViewBinding binding, SettingAccountLogoutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View view) {
        // Reached only for a click the debouncing base class accepts.
        this.activity.onViewClicked(view);
    }
}
