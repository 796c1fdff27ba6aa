/*
 * Sends each check change of its compound button to GameRoomSpySettingDialog.onCheckChange.
 * RoomSpySettingVoiceCheckListener makes the same call, so one dialog method handles both buttons.
 */
package app.game.dialog.listeners;

import android.widget.CompoundButton;

import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog_ViewBinding;

public class RoomSpySettingTextCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GameRoomSpySettingDialog_ViewBinding binding;
    public final GameRoomSpySettingDialog target;

    public RoomSpySettingTextCheckListener(GameRoomSpySettingDialog_ViewBinding binding, GameRoomSpySettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the button is passed, and its checked state carries what isChecked would have said.
        this.target.onCheckChange(compoundButton);
    }
}
