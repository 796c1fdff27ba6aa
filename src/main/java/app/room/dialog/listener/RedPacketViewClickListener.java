/*
 * Passes clicks on views in the red packet dialog to its onViewClicked, along with the view that
 * was clicked.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketDialog_ViewBinding;

public class RedPacketViewClickListener extends ClickListenerBase {
    public final RoomRedPacketDialog_ViewBinding binding;
    public final RoomRedPacketDialog dialog;

    public RedPacketViewClickListener(RoomRedPacketDialog_ViewBinding binding, RoomRedPacketDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Overrides the ClickListenerBase hook and forwards the view unchanged, so the dialog picks
     * its action by which view fired.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
