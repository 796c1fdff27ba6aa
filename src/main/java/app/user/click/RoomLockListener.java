/*
 * Handles the room lock dialog for one room. A confirmed password is checked through
 * RoomRepository.checkRoomPassword, and the subscription is added to the disposables returned by
 * UserInfoBasicView.getDisposables. Success closes the dialog and starts the room, while
 * cancelling only closes the dialog.
 */
package app.user.click;

import app.room.socket.RoomRepository;

import io.reactivex.functions.Consumer;

import ui.toast.ToastUtils;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;

public class RoomLockListener implements RoomSetLockDialog.OnLockSetListener {
    public final UserInfoBasicView view;
    public final RoomDataBean roomData;
    public final RoomSetLockDialog dialog;

    public RoomLockListener(UserInfoBasicView view, RoomDataBean room, RoomSetLockDialog dialog) {
        this.view = view;
        this.roomData = room;
        this.dialog = dialog;
    }

    @Override
    public void onPasswordConfirmed(String password, boolean isPrivate) {
        // The dialog is closed and the room started only after the password check succeeds. A
        // failure just shows a toast, and the dialog stays open.
        UserInfoBasicView.getDisposables(view).add(RoomRepository.getInstance()
                .checkRoomPassword(roomData.get_id(), password).subscribe(
                        (Consumer<ResponseBean>) responseBean -> {
                            // Runs for any emitted ResponseBean, since its contents are not
                            // inspected here; only an error routes to the toast instead.
                            dialog.dismiss();
                            UserInfoBasicView.startRoom(view, roomData);
                        }
                        , ToastUtils::toastThrowable));
    }

    @Override
    public void onCancel() {
        // Cancelling closes the dialog without any password check or room start.
        dialog.dismiss();
    }
}
