/*
 * Checks a room lock password through the room repository. Confirming sends the stored field and
 * the entered password to checkRoomPassword. Success dismisses the dialog and enters the room, and
 * a failure goes to the fragment's error handler. Cancelling dismisses the dialog and finishes the
 * activity.
 */
package app.room.listener;

import app.room.socket.RoomRepository;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;

public class RoomSetLockCallback implements RoomSetLockDialog.OnLockSetListener {
    public final RoomLiveFragment fragment;
    /**
     * Set when the callback is built; it is passed to checkRoomPassword as the first argument,
     * ahead of the password typed into the dialog.
     */
    public final String password;
    public final RoomSetLockDialog dialog;

    public RoomSetLockCallback(RoomLiveFragment fragment, String password, RoomSetLockDialog dialog) {
        this.fragment = fragment;
        this.password = password;
        this.dialog = dialog;
    }

    @Override
    public void onPasswordConfirmed(String password, boolean isSet) {
        // The parameter password shadows the field, so this.password is the one given at
        // construction and password is the one just confirmed. The subscription goes into the
        // fragment's disposables.
        this.fragment.disposables.add(
                RoomRepository.getInstance()
                        .checkRoomPassword(this.password, password)
                        .subscribe(
                                responseBean -> {
                                    dialog.dismiss();
                                    fragment.enterRoom();
                                },
                                throwable -> fragment.handleError(throwable)
                        )
        );
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
        // Cancelling finishes the whole activity, not just the dialog, so enterRoom is never
        // reached on this path.
        this.fragment.activity.finish();
    }
}
