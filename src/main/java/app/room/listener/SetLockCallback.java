/*
 * Handles the lock dialog's buttons. Both confirm and cancel close the dialog. Only confirm passes
 * the password, and whether one is required, to the fragment's setPasswordFlag.
 */
package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;

public class SetLockCallback implements RoomSetLockDialog.OnLockSetListener {
    public final RoomLiveFragment fragment;
    public final RoomSetLockDialog dialog;

    public SetLockCallback(RoomLiveFragment fragment, RoomSetLockDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onPasswordConfirmed(String password, boolean needPassword) {
        // Because the dialog closes first, it is gone whatever setPasswordFlag does.
        dialog.dismiss();
        fragment.setPasswordFlag(password, needPassword);
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
