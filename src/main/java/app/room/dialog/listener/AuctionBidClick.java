/*
 * Passes a click straight to the auction bid dialog's onViewClicked(View) with the clicked view.
 * The view binding and the dialog are final fields set once by the constructor, and doClick reads
 * only the dialog.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog_ViewBinding;

public class AuctionBidClick extends ClickListenerBase {

    public final RoomAuctionBidDialog_ViewBinding binding;
    public final RoomAuctionBidDialog dialog;

    public AuctionBidClick(RoomAuctionBidDialog_ViewBinding binding, RoomAuctionBidDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
