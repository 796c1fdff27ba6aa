/*
 * Forwards each checked-state change of a compound button to the settings dialog's
 * onCheckBoxChange, giving it only the button. The isChecked flag goes unused here, so the dialog
 * must read the checked state from the button.
 */
package app.trend.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog_ViewBinding;

public class PostcardMarginNoCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TrendPostcardSettingDialog_ViewBinding binding;
    public final TrendPostcardSettingDialog dialog;

    public PostcardMarginNoCheckListener(final TrendPostcardSettingDialog_ViewBinding binding, final TrendPostcardSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(final CompoundButton btn, final boolean isChecked) {
        dialog.onCheckBoxChange(btn);
    }
}
