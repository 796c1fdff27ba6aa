/*
 * Passes debounced clicks on a SettingAboutActivity view to that activity's onViewClicked. The
 * binding and the activity are held in final fields, both set once at construction.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAboutActivity;
import com.renverio.renverio.module.setting.ui.SettingAboutActivity_ViewBinding;

/**
 * Same body as SettingAboutGradeClickListener. Every click goes to the activity's
 * onViewClicked without filtering.
 */
public class SettingAboutPrivacyPolicyClickListener extends DebouncingOnClickListener {
    public final SettingAboutActivity_ViewBinding binding;
    public final SettingAboutActivity activity;

  public SettingAboutPrivacyPolicyClickListener(final SettingAboutActivity_ViewBinding binding, final SettingAboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The listener holds the activity, so the activity stays reachable for as long as its view
        // holds this listener.
        this.activity.onViewClicked(view);
    }
}
