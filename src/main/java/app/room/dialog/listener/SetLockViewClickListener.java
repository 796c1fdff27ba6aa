/*
 * Forwards clicks in the room lock dialog to its onViewClicked, handing it the view that was
 * clicked.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog_ViewBinding;

public class SetLockViewClickListener extends ClickListenerBase {
    public final RoomSetLockDialog_ViewBinding binding;
    public final RoomSetLockDialog dialog;

    public SetLockViewClickListener(RoomSetLockDialog_ViewBinding binding, RoomSetLockDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The view is passed on unchanged, so the dialog can branch on which of its views fired the
     * click.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
