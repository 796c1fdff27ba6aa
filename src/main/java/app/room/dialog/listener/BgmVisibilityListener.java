package app.room.dialog.listener;

import ui.lifecycle.event.LifecycleEvent;
import ui.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;

/**
 * After the base handling, each hide reloads the dialog's current list; being shown triggers
 * nothing here.
 */
public class BgmVisibilityListener extends LifecycleListener {

    public final RoomBgmDialog dialog;

    public BgmVisibilityListener(RoomBgmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFragmentHidden(LifecycleEvent event) {
        super.onFragmentHidden(event);
        RoomBgmDialog.accessLoadFolderOrPlaylist(dialog);
    }
}
