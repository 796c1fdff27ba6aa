/*
 * Hands each debounced click in the user info dialog, together with the tapped view, to
 * RoomUserInfoDialog.onViewClicked. It behaves exactly like UserInfoDialogClickHandler and
 * UserInfoDialogClickHandlerB, so the view alone tells the dialog where the tap came from.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog_ViewBinding;

public class UserInfoDialogClickHandlerC extends DebouncingOnClickListener {
    public final RoomUserInfoDialog_ViewBinding binding;
    public final RoomUserInfoDialog dialog;

    public UserInfoDialogClickHandlerC(RoomUserInfoDialog_ViewBinding binding, RoomUserInfoDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
