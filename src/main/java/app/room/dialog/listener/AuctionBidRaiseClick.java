/*
 * Hands a click to the auction bid dialog's onViewClicked(View), giving the pressed view as the
 * argument. doClick does no work of its own, so any per-view behaviour has to live in the dialog's
 * handler.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog_ViewBinding;

public class AuctionBidRaiseClick extends ClickListenerBase {

    public final RoomAuctionBidDialog_ViewBinding binding;
    public final RoomAuctionBidDialog dialog;

    public AuctionBidRaiseClick(RoomAuctionBidDialog_ViewBinding binding, RoomAuctionBidDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
