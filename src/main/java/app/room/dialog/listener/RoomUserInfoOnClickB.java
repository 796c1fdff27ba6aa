/*
 * Forwards a debounced tap to the user-info dialog's onViewClicked, passing the clicked view.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog_ViewBinding;

public class RoomUserInfoOnClickB extends DebouncingOnClickListener {
    public final RoomUserInfoDialog_ViewBinding binding;
    public final RoomUserInfoDialog dialog;

    public RoomUserInfoOnClickB(RoomUserInfoDialog_ViewBinding binding, RoomUserInfoDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Shares one handler with the other user-info listeners, so the dialog branches only on
        // the view it receives.
        dialog.onViewClicked(view);
    }
}
