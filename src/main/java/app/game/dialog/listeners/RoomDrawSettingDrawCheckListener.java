/*
 * Passes each check-state change of its compound button to
 * GameRoomDrawSettingDialog.onCheckChange. The binding and dialog are set once in the constructor
 * and never change.
 */
package app.game.dialog.listeners;

import android.widget.CompoundButton;

import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog_ViewBinding;

/**
 * Behaves exactly like RoomDrawSettingGuessCheckListener. Both end in onCheckChange, so that handler
 * serves both.
 */
public class RoomDrawSettingDrawCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GameRoomDrawSettingDialog_ViewBinding binding;
    public final GameRoomDrawSettingDialog target;

    public RoomDrawSettingDrawCheckListener(GameRoomDrawSettingDialog_ViewBinding binding, GameRoomDrawSettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is dropped, and the dialog gets the button itself, whose checked state already
        // holds the new value when this callback runs.
        this.target.onCheckChange(compoundButton);
    }
}
