/*
 * Passes a check change on one compound button of the dice call-point dialog to the dialog's
 * onViewChecked.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

public class DiceCallPointJumpCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RoomDiceCallPointDialog_ViewBinding binding;
    public final RoomDiceCallPointDialog dialog;

    public DiceCallPointJumpCheckListener(RoomDiceCallPointDialog_ViewBinding binding, RoomDiceCallPointDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The new state b is not passed on. The dialog gets only the button, which still carries
        // its checked state, and the reverse listener shares this handler.
        dialog.onViewChecked(compoundButton);
    }
}
