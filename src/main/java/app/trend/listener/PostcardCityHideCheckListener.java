/*
 * Forwards every checked-state change of a compound button to the settings dialog's
 * onCheckBoxChange, passing only the button. The new checked flag is dropped here, so the dialog
 * has to read the state from the button itself.
 */
package app.trend.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog_ViewBinding;

public class PostcardCityHideCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TrendPostcardSettingDialog_ViewBinding binding;
    public final TrendPostcardSettingDialog dialog;

    public PostcardCityHideCheckListener(final TrendPostcardSettingDialog_ViewBinding binding, final TrendPostcardSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(final CompoundButton btn, final boolean isChecked) {
        dialog.onCheckBoxChange(btn);
    }
}
