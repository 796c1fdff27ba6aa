/*
 * Click handler for RoomIyatoGuestLightDialog that passes the tapped view to onViewClicked. It
 * holds the dialog and its generated view binding.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog_ViewBinding;

public class RoomIyatoGuestLightDialogBackClickListener extends ClickListenerBase {
    public final RoomIyatoGuestLightDialog dialog;
    public final RoomIyatoGuestLightDialog_ViewBinding binding;

    public RoomIyatoGuestLightDialogBackClickListener(RoomIyatoGuestLightDialog_ViewBinding binding, RoomIyatoGuestLightDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onViewClicked(view);
    }
}
