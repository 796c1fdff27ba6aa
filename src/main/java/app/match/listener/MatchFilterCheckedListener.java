/*
 * Forwards check-state changes on a MatchFilterDialog button to the dialog's onCheckChanged.
 * Unlike the click bridges, it is a plain listener without debouncing.
 */
package app.match.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.match.ui.MatchFilterDialog;
import com.renverio.renverio.module.match.ui.MatchFilterDialog_ViewBinding;

public class MatchFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final MatchFilterDialog_ViewBinding binding; public final 
    MatchFilterDialog dialog;

    public MatchFilterCheckedListener(MatchFilterDialog_ViewBinding binding, MatchFilterDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
         // The new checked value b is not passed on, so any state the dialog needs it must read
         // from the button itself.
         dialog.onCheckChanged(compoundButton);
        
    }
}
