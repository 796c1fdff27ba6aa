/*
 * Sends a debounced click on a wait dialog view to RoomWaitDialog.onCheckChanged along with that
 * view, in the same way as WaitDialogCheckChangeHandler. It is driven by taps, not by
 * checked-state callbacks.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog_ViewBinding;

public class WaitDialogCheckChangeHandlerB extends DebouncingOnClickListener {
    public final RoomWaitDialog_ViewBinding binding;
    public final RoomWaitDialog dialog;

    public WaitDialogCheckChangeHandlerB(RoomWaitDialog_ViewBinding binding, RoomWaitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onCheckChanged(view);
    }
}
