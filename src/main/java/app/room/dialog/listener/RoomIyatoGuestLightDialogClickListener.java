/*
 * Forwards clicks to RoomIyatoGuestLightDialog.onViewClicked with the clicked view, keeping the
 * dialog and its binding as final fields.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog_ViewBinding;

public class RoomIyatoGuestLightDialogClickListener extends ClickListenerBase {
    public final RoomIyatoGuestLightDialog dialog;
    public final RoomIyatoGuestLightDialog_ViewBinding binding;

    public RoomIyatoGuestLightDialogClickListener(RoomIyatoGuestLightDialog_ViewBinding binding, RoomIyatoGuestLightDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onViewClicked(view);
    }
}
