package app.room.dialog.listener;

import app.lifecycle.core.base.event.LifecycleEvent;
import app.lifecycle.core.base.listener.LifecycleListener;

import com.renverio.renverio.module.room.ui.dialog.RoomLoveDialog;

public class RoomLoveDialogBindListener extends LifecycleListener {
    public final RoomLoveDialog dialog;

    public RoomLoveDialogBindListener(RoomLoveDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Reloads users on every lifecycle event, whatever its type, after the base handling.
     */
    @Override
    public void onEvent(LifecycleEvent event) {
        super.onEvent(event);
        RoomLoveDialog.reloadUsers(dialog);
    }
}
