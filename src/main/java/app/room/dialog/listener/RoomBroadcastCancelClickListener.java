/*
 * Forwards a click on the cancel button of the broadcast dialog to its onViewClicked.
 * Butterknife's debouncing drops rapid repeat taps before doClick.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog_ViewBinding;

public class RoomBroadcastCancelClickListener extends DebouncingOnClickListener {
    public final RoomBroadcastDialog_ViewBinding binding;
    public final RoomBroadcastDialog dialog;

    public RoomBroadcastCancelClickListener(RoomBroadcastDialog_ViewBinding binding, RoomBroadcastDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The OK listener calls the same onViewClicked, so the dialog separates cancel from OK
        // only by the view passed in.
        dialog.onViewClicked(view);
    }
}
