/*
 * Hands clicks on views of the room lock dialog to the dialog's onViewClicked, with the clicked
 * view as the argument.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog_ViewBinding;

public class SetLockClickListener extends ClickListenerBase {
    public final RoomSetLockDialog_ViewBinding binding;
    public final RoomSetLockDialog dialog;

    public SetLockClickListener(RoomSetLockDialog_ViewBinding binding, RoomSetLockDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Overrides the ClickListenerBase hook; forwarding the view lets the dialog tell its views
     * apart within one handler.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
