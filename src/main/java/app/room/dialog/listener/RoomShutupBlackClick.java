/*
 * Forwards a tap to the shutup-black dialog's no-argument onViewClicked; the
 * DebouncingOnClickListener base drops rapid repeat taps before doClick runs.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog_ViewBinding;

public class RoomShutupBlackClick extends DebouncingOnClickListener {
    public final RoomShutupBlackDialog_ViewBinding binding;
    public final RoomShutupBlackDialog dialog;

    public RoomShutupBlackClick(RoomShutupBlackDialog_ViewBinding binding, RoomShutupBlackDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so every view bound to this listener triggers the
        // same dialog action.
        dialog.onViewClicked();
    }
}
