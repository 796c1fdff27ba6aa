/*
 * Passes each checked-state change of a compound button to the settings dialog's onCheckBoxChange
 * with only the button. The isChecked argument is not forwarded, so the dialog must take the state
 * from the button it receives.
 */
package app.trend.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendPostcardSettingDialog_ViewBinding;

public class PostcardCityShowCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TrendPostcardSettingDialog_ViewBinding binding;
    public final TrendPostcardSettingDialog dialog;

    public PostcardCityShowCheckListener(final TrendPostcardSettingDialog_ViewBinding binding, final TrendPostcardSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(final CompoundButton btn, final boolean isChecked) {
        dialog.onCheckBoxChange(btn);
    }
}
