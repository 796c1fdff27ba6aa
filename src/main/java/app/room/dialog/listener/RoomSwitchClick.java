/*
 * Forwards a tap to the room-switch dialog's no-argument onViewClicked, with repeat taps dropped
 * by the debouncing base.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog_ViewBinding;

public class RoomSwitchClick extends DebouncingOnClickListener {
    public final RoomSwitchDialog_ViewBinding binding;
    public final RoomSwitchDialog dialog;

    public RoomSwitchClick(RoomSwitchDialog_ViewBinding binding, RoomSwitchDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is not forwarded, so every view bound to this listener triggers one identical
        // dialog action.
        dialog.onViewClicked();
    }
}
