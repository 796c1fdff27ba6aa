/*
 * Wrong passwords never close the dialog. A failed check goes to a toast and leaves the dialog
 * open. The dismiss-and-join handler runs only when the repository call reports success.
 */
package app.ui.widget.anim;

import app.room.socket.RoomRepository;

import ui.toast.ToastUtils;

import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.widget.LiveView;

/**
 * Lock-dialog listener. Confirming checks the room password, then closes the dialog and joins the room.
 * Cancelling only closes the dialog.
 */
public class AccountCompleteCallback implements RoomSetLockDialog.OnLockSetListener {

    public final LiveView liveView;
    public final RoomDataBean roomData;
    public final RoomSetLockDialog lockDialog;

    public AccountCompleteCallback(LiveView liveView, RoomDataBean roomData, RoomSetLockDialog lockDialog) {
        this.liveView = liveView;
        this.roomData = roomData;
        this.lockDialog = lockDialog;
    }

    @Override
    public void onPasswordConfirmed(String password, boolean finish) {
        // The subscription is registered in the LiveView's disposables collection. The finish
        // argument is never read, so confirming behaves the same whichever value the dialog
        // passes.
        LiveView.getDisposables(liveView).add(RoomRepository.getInstance().checkRoomPassword(roomData.get_id(), password)
                .subscribe(responseBean -> {
                    lockDialog.dismiss();
                    // Dismiss comes first, so the join starts with the dialog already closed.
                    LiveView.accessJoinRoom(liveView, roomData, true);
                }, ToastUtils::toastThrowable));
    }

    @Override
    public void onCancel() {
        lockDialog.dismiss();
    }
}
