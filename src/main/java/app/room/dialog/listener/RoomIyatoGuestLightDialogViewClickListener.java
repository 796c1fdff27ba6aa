/*
 * Passes clicks on its bound view straight to RoomIyatoGuestLightDialog.onViewClicked, storing the
 * dialog together with its generated binding.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog_ViewBinding;

public class RoomIyatoGuestLightDialogViewClickListener extends ClickListenerBase {
    public final RoomIyatoGuestLightDialog dialog;
    public final RoomIyatoGuestLightDialog_ViewBinding binding;

    public RoomIyatoGuestLightDialogViewClickListener(RoomIyatoGuestLightDialog_ViewBinding binding, RoomIyatoGuestLightDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onViewClicked(view);
    }
}
