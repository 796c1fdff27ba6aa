/*
 * Forwards clicks in the room open dialog to its onViewClicked, which takes no arguments.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomOpenDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomOpenDialog_ViewBinding;

public class RoomOpenClickListener extends ClickListenerBase {
    public final RoomOpenDialog_ViewBinding binding;
    public final RoomOpenDialog dialog;

    public RoomOpenClickListener(RoomOpenDialog_ViewBinding binding, RoomOpenDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Because no view is passed, each view wired here runs the identical dialog action, and the
     * handler cannot tell the views apart.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked();
    }
}
