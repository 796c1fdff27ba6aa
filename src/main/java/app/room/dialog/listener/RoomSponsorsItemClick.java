/*
 * Forwards a debounced tap to the sponsors dialog's onClick, the same entry point the other
 * sponsors listeners use.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog_ViewBinding;

public class RoomSponsorsItemClick extends DebouncingOnClickListener {
    public final RoomSponsorsDialog_ViewBinding binding;
    public final RoomSponsorsDialog dialog;

    public RoomSponsorsItemClick(RoomSponsorsDialog_ViewBinding binding, RoomSponsorsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed unchanged, so the dialog's onClick receives this listener's
        // view and nothing else.
        dialog.onClick(view);
    }
}
