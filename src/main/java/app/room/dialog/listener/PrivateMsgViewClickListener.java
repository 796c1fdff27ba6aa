/*
 * Sends clicks in the private message dialog to its onViewClicked, which takes no arguments.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog_ViewBinding;

public class PrivateMsgViewClickListener extends ClickListenerBase {
    public final RoomPrivateMsgDialog_ViewBinding binding;
    public final RoomPrivateMsgDialog dialog;

    public PrivateMsgViewClickListener(RoomPrivateMsgDialog_ViewBinding binding, RoomPrivateMsgDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The view argument is dropped, so the dialog runs one action whatever view was clicked;
     * wiring this to another view gives it that same action.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked();
    }
}
