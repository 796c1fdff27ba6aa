/*
 * Forwards checked-state changes from a checkbox to the postcard setting dialog, handing over the
 * button that changed so the dialog can tell which box fired.
 */
package app.trend.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog_ViewBinding;

public class PostcardDirectionLeftCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TrendPostcardSettingDialog dialog;
    public final TrendPostcardSettingDialog_ViewBinding binding;

    public PostcardDirectionLeftCheckListener(TrendPostcardSettingDialog_ViewBinding binding, TrendPostcardSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is not passed on; only the button reaches the dialog, so any checked state
        // must be read from buttonView.
        dialog.onCheckBoxChange(buttonView);
    }
}
