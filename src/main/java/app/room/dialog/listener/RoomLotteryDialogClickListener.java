/*
 * Turns a click on its bound view into a call to RoomLotteryDialog.onViewClicked. It stores the
 * dialog and its generated binding.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog_ViewBinding;

public class RoomLotteryDialogClickListener extends ClickListenerBase {
    public final RoomLotteryDialog dialog;
    public final RoomLotteryDialog_ViewBinding binding;

    public RoomLotteryDialogClickListener(RoomLotteryDialog_ViewBinding binding, RoomLotteryDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onViewClicked();
    }
}
