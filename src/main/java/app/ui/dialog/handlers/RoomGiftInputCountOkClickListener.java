/*
 * Relays a click on RoomGiftDialog's count-entry confirm control to the dialog, holding the
 * binding and dialog given at construction.
 */
package app.ui.dialog.handlers;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.widget.dialog.RoomGiftDialog;
import com.renverio.renverio.widget.dialog.RoomGiftDialog_ViewBinding;

public class RoomGiftInputCountOkClickListener extends ClickListenerBase {

    public final RoomGiftDialog_ViewBinding binding;
    public final RoomGiftDialog dialog;

    public RoomGiftInputCountOkClickListener(RoomGiftDialog_ViewBinding binding, RoomGiftDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Sends the view to onViewClicked, the general handler, not the count handler.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
