/*
 * Hands every checked-state change of its compound button to the settings dialog's
 * onCheckBoxChange. The dialog gets the button but not the isChecked value, so it must look up the
 * new state on the button.
 */
package app.trend.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog_ViewBinding;

public class PostcardMarginYesCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TrendPostcardSettingDialog_ViewBinding binding;
    public final TrendPostcardSettingDialog dialog;

    public PostcardMarginYesCheckListener(final TrendPostcardSettingDialog_ViewBinding binding, final TrendPostcardSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(final CompoundButton btn, final boolean isChecked) {
        dialog.onCheckBoxChange(btn);
    }
}
