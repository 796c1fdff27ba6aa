/*
 * Routes a click to the push message dialog's onViewClicked, which RoomPushMsgClick also calls.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomPushMsgDialog;
import com.renverio.renverio.module.room.ui.RoomPushMsgDialog_ViewBinding;

public class RoomPushMsgTap extends ClickListenerBase {
    public final RoomPushMsgDialog_ViewBinding binding;
    public final RoomPushMsgDialog dialog;

    public RoomPushMsgTap(RoomPushMsgDialog_ViewBinding binding, RoomPushMsgDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Only the clicked view is forwarded; the binding field is held, but the dialog is the target.
     */
    @Override
    public void onClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
