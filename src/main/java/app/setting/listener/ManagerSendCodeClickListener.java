/*
 * Routes debounced taps on a bound view of the account-manager screen to onViewClicked, shared
 * with the other manager listeners, so the activity must tell controls apart by the view it
 * receives.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountManagerActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountManagerActivity_ViewBinding;

public class ManagerSendCodeClickListener extends DebouncingOnClickListener {
    public final SettingAccountManagerActivity activity;
    public final SettingAccountManagerActivity_ViewBinding binding;

    public ManagerSendCodeClickListener(SettingAccountManagerActivity_ViewBinding binding, SettingAccountManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View view) {
        // Reached only for a click the debouncing base class accepts.
        this.activity.onViewClicked(view);
    }
}
