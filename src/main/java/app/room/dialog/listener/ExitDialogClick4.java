/*
 * Delegates each click to the RoomExitDialog it holds by calling onViewClicked with the clicked
 * view.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog_ViewBinding;

public class ExitDialogClick4 extends ClickListenerBase {

    public final RoomExitDialog_ViewBinding binding;

    public final RoomExitDialog dialog;

    public ExitDialogClick4(RoomExitDialog_ViewBinding viewBinding, RoomExitDialog mainDialog) {
        this.binding = viewBinding;
        this.dialog = mainDialog;
    }

    @Override
    public void doClick(View v) {
        // Changing this call alters only this listener, because each of the other four
        // ExitDialogClick classes carries its own copy.
        this.dialog.onViewClicked(v);
    }
}
