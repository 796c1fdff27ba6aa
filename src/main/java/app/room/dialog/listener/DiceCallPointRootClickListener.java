/*
 * Sends a click on one view of the dice call-point dialog to the dialog's onViewClicked, with
 * butterknife debouncing in front of doClick.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

public class DiceCallPointRootClickListener extends DebouncingOnClickListener {

    public final RoomDiceCallPointDialog_ViewBinding binding;
    public final RoomDiceCallPointDialog dialog;

    public DiceCallPointRootClickListener(RoomDiceCallPointDialog_ViewBinding binding, RoomDiceCallPointDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The content click listener uses the same handler, so the dialog tells the two apart only
        // by the view passed here.
        dialog.onViewClicked(view);
    }
}
