/*
 * Relays a click inside the auction wait dialog to the dialog's onViewClicked(View) and passes the
 * pressed view. The binding and dialog references are fixed at construction and are never
 * reassigned.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog_ViewBinding;

public class AuctionWaitClick extends ClickListenerBase {

    public final RoomAuctionWaitDialog_ViewBinding binding;
    public final RoomAuctionWaitDialog dialog;

    public AuctionWaitClick(RoomAuctionWaitDialog_ViewBinding binding, RoomAuctionWaitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
