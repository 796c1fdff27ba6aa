/*
 * Relays a click on a RoomGiftDialog count control to the dialog's count handler, holding the
 * binding and dialog given at construction.
 */
package app.ui.dialog.handlers;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog_ViewBinding;

public class RoomGiftCount30ClickListener extends ClickListenerBase {

    public final RoomGiftDialog_ViewBinding binding;
    public final RoomGiftDialog dialog;

    public RoomGiftCount30ClickListener(RoomGiftDialog_ViewBinding binding, RoomGiftDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Passes the view to onCountClicked, shared with the 1, 10, 66, 1314 and count-input
     * listeners.
     */
    @Override
    public void doClick(View view) {
        dialog.onCountClicked(view);
    }
}
