/*
 * Debounced click listener that passes the clicked view from SettingAboutActivity straight to the
 * activity's onViewClicked.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAboutActivity;
import com.renverio.renverio.module.setting.ui.SettingAboutActivity_ViewBinding;

public class SettingAboutGradeClickListener extends DebouncingOnClickListener {
    public final SettingAboutActivity_ViewBinding binding;
    public final SettingAboutActivity activity;

  public SettingAboutGradeClickListener(final SettingAboutActivity_ViewBinding binding, final SettingAboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // Because the activity receives the view, one onViewClicked can serve this listener and
        // the other About-screen listeners.
        this.activity.onViewClicked(view);
    }
}
