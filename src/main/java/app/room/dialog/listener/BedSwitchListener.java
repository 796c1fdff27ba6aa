/*
 * Routes check changes from a compound button in the room settings dialog to the dialog's
 * onBedChange handler, passing along the button.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class BedSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomSettingDialog_ViewBinding binding;
    public final RoomSettingDialog dialog;

    public BedSwitchListener(RoomSettingDialog_ViewBinding binding, RoomSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The boolean argument is ignored here; onBedChange gets the button and reads its state from
     * it.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.dialog.onBedChange(button);
    }
}
