package app.ui.widget.anim;

import app.room.socket.RoomRepository;

import io.reactivex.functions.Consumer;

import ui.toast.ToastUtils;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.RoomDataBean;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.widget.LiveView;

/**
 * Handles the password dialog of a locked room opened from the live badge. The typed password is
 * checked for roomData; once accepted the dialog closes and the room is joined with the password.
 * Cancelling only closes the dialog.
 */
public class RoomLockListener implements RoomSetLockDialog.OnLockSetListener {
    public final LiveView view;
    public final RoomDataBean roomData;
    public final RoomSetLockDialog dialog;

    public RoomLockListener(LiveView view, RoomDataBean room, RoomSetLockDialog dialog) {
        this.view = view;
        this.roomData = room;
        this.dialog = dialog;
    }

    @Override
    public void onPasswordConfirmed(String password, boolean hidden) {
        // A wrong password only shows a toast, and the dialog stays open.
        LiveView.getDisposables(view).add(RoomRepository.getInstance()
                .checkRoomPassword(roomData.get_id(), password).subscribe(
                        (Consumer<ResponseBean>) responseBean -> {
                            dialog.dismiss();
                            LiveView.accessJoinRoom(view, roomData, true);
                        }
                        , ToastUtils::toastThrowable));
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
