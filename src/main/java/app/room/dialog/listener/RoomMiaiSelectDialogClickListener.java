/*
 * Hands each click on its bound view to RoomMiaiSelectDialog.onViewClicked, passing the tapped
 * view. It stores the dialog and its generated binding.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog_ViewBinding;

public class RoomMiaiSelectDialogClickListener extends ClickListenerBase {
    public final RoomMiaiSelectDialog dialog;
    public final RoomMiaiSelectDialog_ViewBinding binding;

    public RoomMiaiSelectDialogClickListener(RoomMiaiSelectDialog_ViewBinding binding, RoomMiaiSelectDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onViewClicked(view);
    }
}
