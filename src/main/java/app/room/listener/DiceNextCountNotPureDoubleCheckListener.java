/*
 * Passes a check change on a switch in the custom dice settings view to the view's onCheckChanged,
 * handing over the button that changed.
 */
package app.room.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView_ViewBinding;

public class DiceNextCountNotPureDoubleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RoomDiceSettingCustomView_ViewBinding binding;
    public final RoomDiceSettingCustomView view;

    public DiceNextCountNotPureDoubleCheckListener(RoomDiceSettingCustomView_ViewBinding binding, RoomDiceSettingCustomView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the button is forwarded and isChecked is dropped, so the view has to read the new
        // state from compoundButton.
        view.onCheckChanged(compoundButton);
    }
}
