/*
 * Routes clicks to RoomIyatoSettingDialog.onViewClicked, handing over the tapped view. It keeps
 * the dialog and its generated binding as final fields.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog_ViewBinding;

public class RoomIyatoSettingDialogClickListener extends ClickListenerBase {
    public final RoomIyatoSettingDialog dialog;
    public final RoomIyatoSettingDialog_ViewBinding binding;

    public RoomIyatoSettingDialogClickListener(RoomIyatoSettingDialog_ViewBinding binding, RoomIyatoSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onViewClicked(view);
    }
}
