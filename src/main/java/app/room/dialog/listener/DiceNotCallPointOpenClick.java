/*
 * Forwards clicks to RoomDiceNotCallPointDialog.onViewClicked with the clicked view, as
 * DiceNotCallPointPiClick does for the same dialog.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceNotCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceNotCallPointDialog_ViewBinding;

public class DiceNotCallPointOpenClick extends ClickListenerBase {

    public final RoomDiceNotCallPointDialog_ViewBinding binding;

    public final RoomDiceNotCallPointDialog dialog;

    public DiceNotCallPointOpenClick(RoomDiceNotCallPointDialog_ViewBinding viewBinding, RoomDiceNotCallPointDialog mainDialog) {
        this.binding = viewBinding;
        this.dialog = mainDialog;
    }

    @Override
    public void doClick(View v) {
        // Both listeners make this identical call, so the view is the only thing that lets the
        // dialog tell their clicks apart.
        this.dialog.onViewClicked(v);
    }
}
