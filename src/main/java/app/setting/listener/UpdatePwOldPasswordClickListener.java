/*
 * Forwards debounced clicks from a password update screen view to the activity's onViewClicked.
 * The binding and activity come from the constructor and do not change.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity;
import com.renverio.renverio.module.setting.ui.SettingUpdatePwActivity_ViewBinding;

/**
 * 设置界面点击
 */
public class UpdatePwOldPasswordClickListener extends DebouncingOnClickListener {

    public final SettingUpdatePwActivity_ViewBinding binding;
    public final SettingUpdatePwActivity activity;

    public UpdatePwOldPasswordClickListener(SettingUpdatePwActivity_ViewBinding binding, SettingUpdatePwActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View p) {
        // Identical to the other two password listeners apart from the view supplied. Any
        // per-field handling therefore belongs in onViewClicked.
        this.activity.onViewClicked(p);
    }

}
