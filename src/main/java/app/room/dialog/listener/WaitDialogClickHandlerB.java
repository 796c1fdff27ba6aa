/*
 * Hands a debounced click in the wait dialog to RoomWaitDialog.onViewClicked with the clicked
 * view. It is identical in behaviour to WaitDialogClickHandler, so the dialog must rely on the
 * view to know which control fired.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog_ViewBinding;

public class WaitDialogClickHandlerB extends DebouncingOnClickListener {
    public final RoomWaitDialog_ViewBinding binding;
    public final RoomWaitDialog dialog;

    public WaitDialogClickHandlerB(RoomWaitDialog_ViewBinding binding, RoomWaitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
