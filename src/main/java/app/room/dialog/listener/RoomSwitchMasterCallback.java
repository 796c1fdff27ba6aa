/*
 * Drives paging for the switch-master dialog's list by writing its page, adapter and refresh
 * layout directly, then asking the dialog to load.
 */
package app.room.dialog.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.ui.dialog.RoomSwitchMasterDialog;

public class RoomSwitchMasterCallback extends SimpleMultiPurposeListener {

    public final RoomSwitchMasterDialog dialog;

    public RoomSwitchMasterCallback(RoomSwitchMasterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // start over from the first page
        dialog.page = 0;
        // Clearing before the load keeps old rows from mixing with the first page's results.
        dialog.adapter.clearData();
        // Re-enables load-more in case an earlier page set no-more-data; otherwise the footer
        // would stay locked after a refresh.
        dialog.mRefresh.setNoMoreData(false);
        dialog.loadPage();
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        // Uses dialog.page exactly as the dialog left it after the last load; nothing is reset
        // here.
        dialog.loadPage();
    }
}
