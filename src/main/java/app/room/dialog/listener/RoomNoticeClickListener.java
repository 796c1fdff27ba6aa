/*
 * Sends clicks in the room notice dialog to the dialog's no-argument onViewClicked.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog_ViewBinding;

public class RoomNoticeClickListener extends ClickListenerBase {
    public final RoomNoticeDialog_ViewBinding binding;
    public final RoomNoticeDialog dialog;

    public RoomNoticeClickListener(RoomNoticeDialog_ViewBinding binding, RoomNoticeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The view is dropped, so any view bound to this listener causes the same action, and the
     * dialog has no way to know which one was clicked.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked();
    }
}
