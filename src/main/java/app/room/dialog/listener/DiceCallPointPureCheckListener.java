/*
 * Reports each checked-state change of a CompoundButton to RoomDiceCallPointDialog.onViewChecked,
 * passing the button alone.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

public class DiceCallPointPureCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomDiceCallPointDialog dialog;
    public final RoomDiceCallPointDialog_ViewBinding binding;

    public DiceCallPointPureCheckListener(RoomDiceCallPointDialog_ViewBinding viewBinding, RoomDiceCallPointDialog dialog) {
        this.binding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Android sets the new state before calling this, so buttonView.isChecked() already equals
        // isChecked, and a setChecked call that changes the state also arrives here.
        this.dialog.onViewChecked(buttonView);
    }
}
