/*
 * Forwards a click to GameRoomSpySettingDialog.onViewClicked with the clicked view. The binding
 * and dialog are final fields set by the constructor.
 */
package app.game.dialog.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog_ViewBinding;

/**
 * Behaves exactly like RoomSpySettingOkClickListener. Both pass the clicked view to the dialog's
 * onViewClicked.
 */
public class RoomSpySettingCloseClickListener extends ClickListenerBase {
    public final GameRoomSpySettingDialog_ViewBinding binding;
    public final GameRoomSpySettingDialog target;

    public RoomSpySettingCloseClickListener(GameRoomSpySettingDialog_ViewBinding binding, GameRoomSpySettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void handleClick(View view) {
        // Each click yields exactly one call and nothing else, so what a close click does is
        // decided inside the dialog's onViewClicked.
        this.target.onViewClicked(view);
    }
}
