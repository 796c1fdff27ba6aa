/*
 * Forwards each tap on a bound view of the account-complete screen to the activity's
 * onViewClicked, with the debouncing base class dropping rapid repeat taps before doClick is
 * reached.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity_ViewBinding;

public class AccountCompleteClickListener extends DebouncingOnClickListener {
    public final SettingAccountCompleteActivity activity;
    public final SettingAccountCompleteActivity_ViewBinding binding;

    public AccountCompleteClickListener(SettingAccountCompleteActivity_ViewBinding binding, SettingAccountCompleteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View view) {
        // The tapped view is passed on unchanged so onViewClicked can tell which control fired.
        this.activity.onViewClicked(view);
    }
}
