package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog_ViewBinding;

/**
 * Edit clicks go to onEditViewClicked, not onViewClicked, so this listener is kept separate from
 * the dialog's onViewClicked listeners.
 */
public class RoomBgmEditSelectAllClickListener extends ClickListenerBase {

    public final RoomBgmDialog_ViewBinding binding;
    public final RoomBgmDialog dialog;

    public RoomBgmEditSelectAllClickListener(RoomBgmDialog_ViewBinding binding, RoomBgmDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onEditViewClicked(v);
    }
}
