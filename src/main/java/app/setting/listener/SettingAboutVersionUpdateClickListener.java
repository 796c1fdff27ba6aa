/*
 * Routes debounced clicks on a view of the about screen to the activity's onViewClicked. The base
 * class filters rapid repeat taps, and the binding and activity are fixed at construction.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.setting.ui.SettingAboutActivity;
import com.renverio.renverio.module.setting.ui.SettingAboutActivity_ViewBinding;

/**
 * 设置界面点击
 */
public class SettingAboutVersionUpdateClickListener extends DebouncingOnClickListener {

    public final SettingAboutActivity_ViewBinding binding;
    public final SettingAboutActivity activity;

    public SettingAboutVersionUpdateClickListener(SettingAboutActivity_ViewBinding binding, SettingAboutActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View p) {
        // Only the clicked view reaches the activity, so what the click does is decided there from
        // the view.
        this.activity.onViewClicked(p);
    }

}
