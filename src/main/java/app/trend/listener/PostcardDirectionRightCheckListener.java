/*
 * Sends every checked-state change of its compound button to the settings dialog's
 * onCheckBoxChange. Only the button is passed on and the isChecked value is dropped, so the dialog
 * works out the new state from that button.
 */
package app.trend.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog_ViewBinding;

public class PostcardDirectionRightCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TrendPostcardSettingDialog_ViewBinding binding;
    public final TrendPostcardSettingDialog dialog;

    public PostcardDirectionRightCheckListener(final TrendPostcardSettingDialog_ViewBinding binding, final TrendPostcardSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(final CompoundButton btn, final boolean isChecked) {
        dialog.onCheckBoxChange(btn);
    }
}
