/*
 * Forwards a click on its bound view to GameRoomDrawSettingDialog.onViewClicked and passes the
 * view along. RoomDrawSettingCloseClickListener does the same, so the dialog's handler receives
 * both.
 */
package app.game.dialog.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog_ViewBinding;

public class RoomDrawSettingOkClickListener extends ClickListenerBase {
    public final GameRoomDrawSettingDialog_ViewBinding binding;
    public final GameRoomDrawSettingDialog target;

    public RoomDrawSettingOkClickListener(GameRoomDrawSettingDialog_ViewBinding binding, GameRoomDrawSettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void handleClick(View view) {
        // The view is forwarded unchanged, so the handler can see which control was clicked.
        this.target.onViewClicked(view);
    }
}
