package app.room.dialog.listener;

import ui.lifecycle.event.LifecycleEvent;
import ui.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;

/**
 * Only hiding is handled: every hidden event refreshes the dialog's queue.
 */
public class AuctionWaitListener extends LifecycleListener {

    public final RoomAuctionWaitDialog dialog;

    public AuctionWaitListener(RoomAuctionWaitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFragmentHidden(LifecycleEvent event) {
        RoomAuctionWaitDialog.refresh(dialog);
    }
}
