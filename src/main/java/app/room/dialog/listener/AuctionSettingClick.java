/*
 * Forwards a click to the auction setting dialog's onViewClicked(). That method takes no argument,
 * so the clicked view is not passed on. Because the dialog field is final, each instance always
 * targets the dialog it was built with.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSettingDialog_ViewBinding;

public class AuctionSettingClick extends ClickListenerBase {

    public final RoomAuctionSettingDialog_ViewBinding binding;
    public final RoomAuctionSettingDialog dialog;

    public AuctionSettingClick(RoomAuctionSettingDialog_ViewBinding binding, RoomAuctionSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked();
    }
}
