package app.game.dialog.listeners;

import android.widget.CompoundButton;

import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog_ViewBinding;

/**
 * Behaves exactly like RoomSpySettingTextCheckListener. Both call onCheckChange with only the button,
 * so the new state is read from it.
 */
public class RoomSpySettingVoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GameRoomSpySettingDialog_ViewBinding binding;
    public final GameRoomSpySettingDialog target;

    public RoomSpySettingVoiceCheckListener(GameRoomSpySettingDialog_ViewBinding binding, GameRoomSpySettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.target.onCheckChange(compoundButton);
    }
}
