/*
 * Click handler that sends each click on its bound view to RoomExitDialog.onViewClicked. It keeps
 * the generated view binding together with the dialog it targets.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog_ViewBinding;

public class RoomExitDialogClickListener extends ClickListenerBase {
    public final RoomExitDialog dialog;
    public final RoomExitDialog_ViewBinding binding;

    public RoomExitDialogClickListener(RoomExitDialog_ViewBinding binding, RoomExitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onViewClicked(view);
    }
}
