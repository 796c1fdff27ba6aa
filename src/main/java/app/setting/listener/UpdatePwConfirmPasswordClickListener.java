/*
 * Sends debounced clicks on a password update screen view to the activity's onViewClicked. Three
 * listeners in this package share that method, this one included.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity;
import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity_ViewBinding;

/**
 * 设置界面点击
 */
public class UpdatePwConfirmPasswordClickListener extends DebouncingOnClickListener {

    public final SettingUpdatePwActivity_ViewBinding binding;
    public final SettingUpdatePwActivity activity;

    public UpdatePwConfirmPasswordClickListener(SettingUpdatePwActivity_ViewBinding binding, SettingUpdatePwActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View p) {
        // onViewClicked also receives calls from UpdatePwNewPasswordClickListener and
        // UpdatePwOldPasswordClickListener. The view passed here is the only thing separating
        // them.
        this.activity.onViewClicked(p);
    }

}
