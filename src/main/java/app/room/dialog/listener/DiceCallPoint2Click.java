/*
 * Relays clicks to RoomDiceCallPointDialog.onViewClicked with the view that was tapped, the same
 * call DiceCallPoint1Click makes.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

public class DiceCallPoint2Click extends ClickListenerBase {

    public final RoomDiceCallPointDialog_ViewBinding binding;

    public final RoomDiceCallPointDialog dialog;

    /**
     * Both references stay fixed for the listener's life, and nothing is checked here, so a null
     * argument surfaces only in doClick.
     */
    public DiceCallPoint2Click(RoomDiceCallPointDialog_ViewBinding viewBinding, RoomDiceCallPointDialog mainDialog) {
        this.binding = viewBinding;
        this.dialog = mainDialog;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onViewClicked(v);
    }
}
