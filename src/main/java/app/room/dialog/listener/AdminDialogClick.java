/*
 * Forwards a click on a bound view to the room admin dialog's onViewClicked(), which takes no
 * argument, so the dialog is not told which view fired the click.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAdminDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAdminDialog_ViewBinding;

public class AdminDialogClick extends ClickListenerBase {

    public final RoomAdminDialog_ViewBinding binding;
    public final RoomAdminDialog dialog;

    public AdminDialogClick(RoomAdminDialog_ViewBinding binding, RoomAdminDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked();
    }
}
