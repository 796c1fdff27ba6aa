/*
 * Reacts to the room-lock dialog. Both confirm and cancel close the dialog, and only confirm
 * passes the password and the sendImg flag to the presenter's setUserImgAuth.
 */
package app.room.ui.panels;

import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;

public class LockDialogCallback implements RoomSetLockDialog.OnLockSetListener {
    public final RoomVideoPubPresenter presenter;
    public final RoomSetLockDialog dialog;

    public LockDialogCallback(RoomVideoPubPresenter presenter, RoomSetLockDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onPasswordConfirmed(String password, boolean sendImg) {
        this.dialog.dismiss();
        // The dialog has already been dismissed at this point, so it stays closed whatever
        // setUserImgAuth then does.
        RoomVideoPubPresenter.setUserImgAuth(this.presenter, password, sendImg);
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
    }
}
