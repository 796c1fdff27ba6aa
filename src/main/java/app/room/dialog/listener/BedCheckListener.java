/*
 * Hands check changes from a compound button in the room settings dialog to the dialog's
 * onBedChange, passing the button that changed.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class BedCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomSettingDialog_ViewBinding binding;
    public final RoomSettingDialog dialog;

    public BedCheckListener(RoomSettingDialog_ViewBinding binding, RoomSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * isChecked is not forwarded; onBedChange has to query the button to learn whether it is now
     * checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.dialog.onBedChange(button);
    }
}
