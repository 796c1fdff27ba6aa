/*
 * Routes check changes from compound buttons in the room settings dialog to the dialog's general
 * onCheckedChange handler, giving it the toggled button.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomSettingDialog_ViewBinding binding;
    public final RoomSettingDialog dialog;

    public SettingCheckedListener(RoomSettingDialog_ViewBinding binding, RoomSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * isChecked is not forwarded, so onCheckedChange has to read the state from the button, and it
     * can use the button to tell its switches apart.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.dialog.onCheckedChange(button);
    }
}
