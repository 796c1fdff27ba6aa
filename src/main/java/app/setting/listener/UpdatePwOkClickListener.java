/*
 * Routes clicks to the password update settings activity, passing the clicked view straight to its
 * onViewClicked; the listener only holds the binding and activity it was built with and does
 * nothing else.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity;
import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity_ViewBinding;

public class UpdatePwOkClickListener extends ClickListenerBase
{
    public final SettingUpdatePwActivity_ViewBinding binding;

    public final SettingUpdatePwActivity activity;

    public UpdatePwOkClickListener(SettingUpdatePwActivity_ViewBinding binding, SettingUpdatePwActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onViewClicked(view);
    }
}
