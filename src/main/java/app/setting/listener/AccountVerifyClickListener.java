/*
 * Routes clicks to the account verify-code settings activity: the constructor stores the view
 * binding and the activity, and each onClick hands the clicked view unchanged to the activity's
 * onViewClicked.
 */
package app.setting.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAccountVerifyCodeActivity;
import com.renverio.renverio.module.setting.ui.SettingAccountVerifyCodeActivity_ViewBinding;

public class AccountVerifyClickListener extends ClickListenerBase
{
    public final SettingAccountVerifyCodeActivity_ViewBinding binding;

    public final SettingAccountVerifyCodeActivity activity;

    public AccountVerifyClickListener(SettingAccountVerifyCodeActivity_ViewBinding binding, SettingAccountVerifyCodeActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The view is passed as is, so onViewClicked can tell which control fired.
        activity.onViewClicked(view);
    }
}
