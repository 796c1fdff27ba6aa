/*
 * Relays every checked-state change of a compound button to the dark-mode activity's
 * OnCheckedChanged, passing along only the button itself.
 */
package app.setting.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.setting.ui.SettingDarkActivity;
import com.renverio.renverio.module.setting.ui.SettingDarkActivity_ViewBinding;

public class DarkModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingDarkActivity activity;
    public final SettingDarkActivity_ViewBinding binding;

    public DarkModeCheckListener(SettingDarkActivity_ViewBinding binding, SettingDarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is dropped here, so the activity has to read the new state from the button if
        // it needs it.
        this.activity.OnCheckedChanged(compoundButton);
    }
}
