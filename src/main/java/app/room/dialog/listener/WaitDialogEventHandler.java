/*
 * Reloads the wait dialog's online user list when its refresh layout reports a pull-to-refresh. It
 * calls the static RoomWaitDialog.loadOnlineUsers with the dialog after the base listener's own
 * onRefresh has run.
 */
package app.room.dialog.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;

public class WaitDialogEventHandler extends SimpleMultiPurposeListener {
    public final RoomWaitDialog dialog;

    public WaitDialogEventHandler(RoomWaitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        RoomWaitDialog.loadOnlineUsers(dialog);
    }
}
