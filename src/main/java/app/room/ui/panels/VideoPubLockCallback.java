/*
 * Handles the lock dialog shown before a room is entered. A confirmed password is checked through
 * the repository for the activity's roomId, and only a successful response closes the dialog and
 * enters the room. Errors go to handleError and leave the dialog open. The subscription is held in
 * the activity's disposables.
 */
package app.room.ui.panels;

import app.room.socket.RoomRepository;

import io.reactivex.functions.Consumer;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomListBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

public class VideoPubLockCallback implements RoomSetLockDialog.OnLockSetListener {
    public final RoomVideoPubActivity activity;
    public final RoomSetLockDialog dialog;
    public final RoomListBean.RoomBean room;

    public VideoPubLockCallback(RoomVideoPubActivity activity, RoomSetLockDialog dialog, RoomListBean.RoomBean room) {
        this.activity = activity;
        this.dialog = dialog;
        this.room = room;
    }

    @Override
    public void onPasswordConfirmed(String password, boolean sendImg) {
        // once the server accepts the password, the dialog closes and the room is entered
        this.activity.disposables.add(RoomRepository.getInstance().checkRoomPassword(this.activity.roomId, password).subscribe((Consumer<ResponseBean>) res -> {
            this.dialog.dismiss();
            // The room entered is the one captured at construction, not anything taken from the
            // response.
            RoomVideoPubActivity.enterRoom(this.activity, this.room);
        }, (Consumer<Throwable>) err -> this.activity.handleError(err)));
    }

    @Override
    public void onCancel() {
        this.dialog.dismiss();
        // Cancelling closes the whole activity, so declining the password leaves the screen
        // without entering the room.
        this.activity.finish();
    }
}
