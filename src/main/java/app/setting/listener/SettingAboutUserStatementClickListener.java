/*
 * Forwards debounced clicks from a SettingAboutActivity view to the activity's onViewClicked,
 * without acting on them itself.
 */
package app.setting.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.setting.ui.SettingAboutActivity;
import com.renverio.renverio.module.setting.ui.SettingAboutActivity_ViewBinding;

public class SettingAboutUserStatementClickListener extends DebouncingOnClickListener {
    public final SettingAboutActivity_ViewBinding binding;
    public final SettingAboutActivity activity;

  public SettingAboutUserStatementClickListener(final SettingAboutActivity_ViewBinding binding, final SettingAboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The view is passed through unchanged, leaving any choice made by view id to
        // onViewClicked.
        this.activity.onViewClicked(view);
    }
}
