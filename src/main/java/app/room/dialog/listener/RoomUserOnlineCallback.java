/*
 * Drives paging for the online-user dialog through its static accessors, which reset the page
 * index and adapter and then load.
 */
package app.room.dialog.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.ui.dialog.RoomUserOnlineDialog;

public class RoomUserOnlineCallback extends SimpleMultiPurposeListener {

    public final RoomUserOnlineDialog dialog;

    public RoomUserOnlineCallback(RoomUserOnlineDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // start over from the first page
        RoomUserOnlineDialog.setPageIndex(dialog, 0);
        // Emptying the adapter first keeps a refresh from appending the first page after rows that
        // are already shown.
        RoomUserOnlineDialog.getAdapter(dialog).clearData();
        RoomUserOnlineDialog.loadNextPage(dialog);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        // Load-more leaves the page index alone and relies on the value the dialog kept from its
        // previous load.
        RoomUserOnlineDialog.loadNextPage(dialog);
    }
}
