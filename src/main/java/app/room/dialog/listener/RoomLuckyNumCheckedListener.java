/*
 * Forwards check-state changes of a CompoundButton to RoomLuckyNumDialog.onCheckedChanged. It
 * stores the dialog and its generated binding.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog_ViewBinding;

public class RoomLuckyNumCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomLuckyNumDialog dialog;
    public final RoomLuckyNumDialog_ViewBinding binding;

    public RoomLuckyNumCheckedListener(RoomLuckyNumDialog_ViewBinding binding, RoomLuckyNumDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the button is passed on. The isChecked value is dropped, so the dialog has to query
        // the button for the new state.
        dialog.onCheckedChanged(buttonView);
    }
}
