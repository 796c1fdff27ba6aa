/*
 * Turns a pull-to-refresh on the SmartRefresh layout into loading the next page of RoomLoveDialog.
 */
package app.room.dialog.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.ui.dialog.RoomLoveDialog;

public class RoomLoveDialogBindListener extends SimpleMultiPurposeListener {
    public final RoomLoveDialog dialog;

    public RoomLoveDialogBindListener(RoomLoveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        // The base handler runs before the page load starts.
        super.onRefresh(event);
        RoomLoveDialog.loadNextPage(dialog);
    }
}
