/*
 * Forwards clicks to RoomExitDialog.onViewClicked, passing the tapped view along. It also holds
 * the generated binding for that dialog.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog_ViewBinding;

public class RoomExitDialogViewClickListener extends ClickListenerBase {
    public final RoomExitDialog dialog;
    public final RoomExitDialog_ViewBinding binding;

    public RoomExitDialogViewClickListener(RoomExitDialog_ViewBinding binding, RoomExitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onViewClicked(view);
    }
}
