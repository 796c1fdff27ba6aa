/*
 * Passes a check change on another compound button of the dice call-point dialog to the same
 * onViewChecked handler used by the jump listener.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

public class DiceCallPointReverseCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RoomDiceCallPointDialog_ViewBinding binding;
    public final RoomDiceCallPointDialog dialog;

    public DiceCallPointReverseCheckListener(RoomDiceCallPointDialog_ViewBinding binding, RoomDiceCallPointDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The boolean b is ignored here. The dialog receives the button itself and tells it apart
        // from the jump button by that view.
        dialog.onViewChecked(compoundButton);
    }
}
