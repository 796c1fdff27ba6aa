/*
 * Relays clicks to RoomDiceResultDialog through its onClick method with the clicked view, unlike
 * the other listeners here, which call onViewClicked.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultDialog_ViewBinding;

public class DiceResultClick extends ClickListenerBase {

    public final RoomDiceResultDialog_ViewBinding binding;

    public final RoomDiceResultDialog dialog;

    /**
     * A null dialog is accepted here and fails only when doClick runs.
     */
    public DiceResultClick(RoomDiceResultDialog_ViewBinding viewBinding, RoomDiceResultDialog mainDialog) {
        this.binding = viewBinding;
        this.dialog = mainDialog;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick(v);
    }
}
