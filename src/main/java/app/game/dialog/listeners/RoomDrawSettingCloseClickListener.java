/*
 * Turns a click into a call on GameRoomDrawSettingDialog.onViewClicked with the clicked view. The
 * dialog is fixed at construction and reached through target.
 */
package app.game.dialog.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog_ViewBinding;

/**
 * Behaves exactly like RoomDrawSettingOkClickListener. Both pass the clicked view to the dialog's
 * onViewClicked.
 */
public class RoomDrawSettingCloseClickListener extends ClickListenerBase {
    public final GameRoomDrawSettingDialog_ViewBinding binding;
    public final GameRoomDrawSettingDialog target;

    public RoomDrawSettingCloseClickListener(GameRoomDrawSettingDialog_ViewBinding binding, GameRoomDrawSettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void handleClick(View view) {
        // Nothing happens here before or after the call, so any closing behaviour is decided
        // inside the dialog's handler.
        this.target.onViewClicked(view);
    }
}
