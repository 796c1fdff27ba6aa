/*
 * Routes a click in the user info dialog to RoomUserInfoDialog.onViewClicked, passing the clicked
 * view so the dialog can tell which control was tapped. The debouncing base class filters out
 * rapid repeat taps first.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog_ViewBinding;

public class UserInfoDialogClickHandler extends DebouncingOnClickListener {
    public final RoomUserInfoDialog_ViewBinding binding;
    public final RoomUserInfoDialog dialog;

    public UserInfoDialogClickHandler(RoomUserInfoDialog_ViewBinding binding, RoomUserInfoDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
