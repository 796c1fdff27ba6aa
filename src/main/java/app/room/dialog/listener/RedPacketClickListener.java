/*
 * Forwards clicks on views in the red packet dialog to the dialog's onViewClicked, handing it the
 * view that was clicked.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketDialog_ViewBinding;

public class RedPacketClickListener extends ClickListenerBase {
    public final RoomRedPacketDialog_ViewBinding binding;
    public final RoomRedPacketDialog dialog;

    public RedPacketClickListener(RoomRedPacketDialog_ViewBinding binding, RoomRedPacketDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Overrides the ClickListenerBase click hook; passing the view lets the dialog branch on which
     * control in the red packet layout was tapped.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
