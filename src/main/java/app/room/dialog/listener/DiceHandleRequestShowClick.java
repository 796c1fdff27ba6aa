/*
 * Hands clicks to RoomDiceHandleRequestDialog.onViewClicked, passing the view through unchanged
 * and keeping no state besides the two constructor arguments.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog_ViewBinding;

public class DiceHandleRequestShowClick extends ClickListenerBase {

    public final RoomDiceHandleRequestDialog_ViewBinding binding;

    public final RoomDiceHandleRequestDialog dialog;

    public DiceHandleRequestShowClick(RoomDiceHandleRequestDialog_ViewBinding viewBinding, RoomDiceHandleRequestDialog mainDialog) {
        this.binding = viewBinding;
        this.dialog = mainDialog;
    }

    @Override
    public void doClick(View v) {
        // Exceptions thrown by onViewClicked are not caught here and reach the caller of doClick.
        this.dialog.onViewClicked(v);
    }
}
