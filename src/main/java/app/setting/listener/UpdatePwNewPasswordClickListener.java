/*
 * Relays debounced clicks on a view of the password update screen into the activity's shared
 * onViewClicked handler. Rapid repeat taps are filtered first.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity;
import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity_ViewBinding;

/**
 * 设置界面点击
 */
public class UpdatePwNewPasswordClickListener extends DebouncingOnClickListener {

    public final SettingUpdatePwActivity_ViewBinding binding;
    public final SettingUpdatePwActivity activity;

    public UpdatePwNewPasswordClickListener(SettingUpdatePwActivity_ViewBinding binding, SettingUpdatePwActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View p) {
        // Passes just the clicked view. The activity must pick its behaviour from that view, since
        // the confirm and old-password listeners make the same call.
        this.activity.onViewClicked(p);
    }

}
