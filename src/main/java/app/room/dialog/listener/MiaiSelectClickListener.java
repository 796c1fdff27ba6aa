/*
 * Turns clicks on views in the miai select dialog into calls to the dialog's onViewClicked,
 * passing the clicked view along.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog_ViewBinding;

public class MiaiSelectClickListener extends ClickListenerBase {
    public final RoomMiaiSelectDialog_ViewBinding binding;
    public final RoomMiaiSelectDialog dialog;

    public MiaiSelectClickListener(RoomMiaiSelectDialog_ViewBinding binding, RoomMiaiSelectDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * doClick overrides the click hook of ClickListenerBase; the clicked view is passed on so the
     * dialog can branch on which view was tapped.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
