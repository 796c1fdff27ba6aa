/*
 * Routes debounced taps on a bound view of the account-manager screen to onViewClicked, a method
 * other manager listeners also call, so the activity must branch on the view it receives.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountManagerActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountManagerActivity_ViewBinding;

public class ManagerConsumeClickListener extends DebouncingOnClickListener {
    public final SettingAccountManagerActivity activity;
    public final SettingAccountManagerActivity_ViewBinding binding;

    public ManagerConsumeClickListener(SettingAccountManagerActivity_ViewBinding binding, SettingAccountManagerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View view) {
        // Reached only for a click the debouncing base class accepts.
        this.activity.onViewClicked(view);
    }
}
