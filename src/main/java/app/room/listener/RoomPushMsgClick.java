/*
 * Forwards a click to the push message dialog's onViewClicked, the same method RoomPushMsgTap
 * calls.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomPushMsgDialog;
import com.renverio.renverio.module.room.ui.RoomPushMsgDialog_ViewBinding;

public class RoomPushMsgClick extends ClickListenerBase {
    public final RoomPushMsgDialog_ViewBinding binding;
    public final RoomPushMsgDialog dialog;

    public RoomPushMsgClick(RoomPushMsgDialog_ViewBinding binding, RoomPushMsgDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The clicked view is handed on unchanged so the dialog's shared method receives the source.
     */
    @Override
    public void onClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
