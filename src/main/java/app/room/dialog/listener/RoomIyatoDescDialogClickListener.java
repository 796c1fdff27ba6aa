/*
 * Sends each click on its bound view to RoomIyatoDescDialog.onViewClicked. It keeps the dialog's
 * generated binding alongside.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoDescDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoDescDialog_ViewBinding;

public class RoomIyatoDescDialogClickListener extends ClickListenerBase {
    public final RoomIyatoDescDialog dialog;
    public final RoomIyatoDescDialog_ViewBinding binding;

    public RoomIyatoDescDialogClickListener(RoomIyatoDescDialog_ViewBinding binding, RoomIyatoDescDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onViewClicked();
    }
}
