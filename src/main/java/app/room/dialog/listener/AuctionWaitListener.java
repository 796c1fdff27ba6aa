/*
 * Turns a pull-to-refresh gesture from the SmartRefreshLayout into a call to the auction wait
 * dialog's static refresh helper, passing the dialog captured at construction. The base onRefresh
 * is not called.
 */
package app.room.dialog.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;

public class AuctionWaitListener extends SimpleMultiPurposeListener {

    public final RoomAuctionWaitDialog dialog;

    public AuctionWaitListener(RoomAuctionWaitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        RoomAuctionWaitDialog.refresh(dialog);
    }
}
