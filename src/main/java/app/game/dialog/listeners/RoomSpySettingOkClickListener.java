/*
 * Forwards a click on its bound view to GameRoomSpySettingDialog.onViewClicked and passes the view
 * along. The close listener makes the same call, so the view is what separates the two.
 */
package app.game.dialog.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog_ViewBinding;

public class RoomSpySettingOkClickListener extends ClickListenerBase {
    public final GameRoomSpySettingDialog_ViewBinding binding;
    public final GameRoomSpySettingDialog target;

    public RoomSpySettingOkClickListener(GameRoomSpySettingDialog_ViewBinding binding, GameRoomSpySettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void handleClick(View view) {
        // The view is handed over unchanged for the dialog to inspect.
        this.target.onViewClicked(view);
    }
}
