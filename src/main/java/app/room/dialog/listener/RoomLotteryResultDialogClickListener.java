/*
 * Forwards clicks to RoomLotteryResultDialog.onViewClicked with the tapped view. It holds that
 * dialog and its generated view binding.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog_ViewBinding;

public class RoomLotteryResultDialogClickListener extends ClickListenerBase {
    public final RoomLotteryResultDialog dialog;
    public final RoomLotteryResultDialog_ViewBinding binding;

    public RoomLotteryResultDialogClickListener(RoomLotteryResultDialog_ViewBinding binding, RoomLotteryResultDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onViewClicked(view);
    }
}
