/*
 * Passes each debounced click on a wait dialog control, together with the tapped view, to
 * RoomWaitDialog.onViewClicked. Six handler classes in this package forward there the same way, so
 * the view is how the dialog tells them apart.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog_ViewBinding;

public class WaitDialogClickHandler extends DebouncingOnClickListener {
    public final RoomWaitDialog_ViewBinding binding;
    public final RoomWaitDialog dialog;

    public WaitDialogClickHandler(RoomWaitDialog_ViewBinding binding, RoomWaitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
