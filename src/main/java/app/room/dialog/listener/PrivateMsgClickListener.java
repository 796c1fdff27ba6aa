/*
 * Hands clicks in the private message dialog to the dialog's no-argument onViewClicked.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog_ViewBinding;

public class PrivateMsgClickListener extends ClickListenerBase {
    public final RoomPrivateMsgDialog_ViewBinding binding;
    public final RoomPrivateMsgDialog dialog;

    public PrivateMsgClickListener(RoomPrivateMsgDialog_ViewBinding binding, RoomPrivateMsgDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The clicked view is not passed on, so every view wired to this listener triggers the same
     * dialog action, and the handler cannot tell them apart.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked();
    }
}
