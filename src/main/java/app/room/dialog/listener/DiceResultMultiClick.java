/*
 * On each click, calls the no-argument onViewClicked of the RoomDiceResultMultiDialog it was built
 * with and discards the view.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultMultiDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceResultMultiDialog_ViewBinding;

public class DiceResultMultiClick extends ClickListenerBase {

    public final RoomDiceResultMultiDialog_ViewBinding binding;

    public final RoomDiceResultMultiDialog dialog;

    public DiceResultMultiClick(RoomDiceResultMultiDialog_ViewBinding viewBinding, RoomDiceResultMultiDialog mainDialog) {
        this.binding = viewBinding;
        this.dialog = mainDialog;
    }

    @Override
    public void doClick(View v) {
        // Because nothing is passed, the call is identical whichever view fired the click.
        this.dialog.onViewClicked();
    }
}
