/*
 * Forwards debounced clicks on a view of the main settings screen to the activity's onViewClicked.
 * Quick repeat taps are dropped by the base class.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import com.renverio.renverio.module.setting.ui.SettingMainActivity;
import com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding;

/**
 * 设置界面点击
 */
public class SettingMainRoomClickListener extends DebouncingOnClickListener {

    public final SettingMainActivity_ViewBinding binding;
    public final SettingMainActivity activity;

    public SettingMainRoomClickListener(SettingMainActivity_ViewBinding binding, SettingMainActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View p) {
        // The activity receives the view unchanged. This listener adds no state of its own to the
        // call.
        this.activity.onViewClicked(p);
    }

}
