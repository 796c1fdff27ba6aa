/*
 * Routes clicks on its bound view to RoomLuckyNumDialog.onViewClicked. It keeps the dialog and its
 * generated view binding.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog_ViewBinding;

public class RoomLuckyNumDialogClickListener extends ClickListenerBase {
    public final RoomLuckyNumDialog dialog;
    public final RoomLuckyNumDialog_ViewBinding binding;

    public RoomLuckyNumDialogClickListener(RoomLuckyNumDialog_ViewBinding binding, RoomLuckyNumDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onViewClicked();
    }
}
