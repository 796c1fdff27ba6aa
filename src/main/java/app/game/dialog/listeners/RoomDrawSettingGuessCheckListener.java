/*
 * Relays check changes of its compound button to GameRoomDrawSettingDialog.onCheckChange.
 * RoomDrawSettingDrawCheckListener calls the same method, so the button argument is the only
 * difference between the two calls.
 */
package app.game.dialog.listeners;

import android.widget.CompoundButton;

import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog_ViewBinding;

public class RoomDrawSettingGuessCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GameRoomDrawSettingDialog_ViewBinding binding;
    public final GameRoomDrawSettingDialog target;

    public RoomDrawSettingGuessCheckListener(GameRoomDrawSettingDialog_ViewBinding binding, GameRoomDrawSettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The dialog instance stays with the listener for the listener's whole lifetime.
        this.target.onCheckChange(compoundButton);
    }
}
