/*
 * Forwards clicks the same way as UserInfoDialogClickHandler: each debounced click goes with its
 * view to RoomUserInfoDialog.onViewClicked. The view is the only thing that identifies which
 * control was tapped.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog_ViewBinding;

public class UserInfoDialogClickHandlerB extends DebouncingOnClickListener {
    public final RoomUserInfoDialog_ViewBinding binding;
    public final RoomUserInfoDialog dialog;

    public UserInfoDialogClickHandlerB(RoomUserInfoDialog_ViewBinding binding, RoomUserInfoDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
