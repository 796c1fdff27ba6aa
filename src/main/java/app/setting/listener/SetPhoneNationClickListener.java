/*
 * Routes debounced taps on a bound view of the set-phone screen to the activity's onClick, which
 * it shares with the other set-phone click listener, so the activity must branch on the view it
 * receives.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountSetPhoneActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountSetPhoneActivity_ViewBinding;

public class SetPhoneNationClickListener extends DebouncingOnClickListener {
    public final SettingAccountSetPhoneActivity activity;
    public final SettingAccountSetPhoneActivity_ViewBinding binding;

    public SetPhoneNationClickListener(SettingAccountSetPhoneActivity_ViewBinding binding, SettingAccountSetPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View view) {
        // Reached only for a click the debouncing base class accepts.
        this.activity.onClick(view);
    }
}
