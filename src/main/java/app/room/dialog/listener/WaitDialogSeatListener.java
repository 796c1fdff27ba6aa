/*
 * Bridges seat actions from the wait list adapter to the request listener held by RoomWaitDialog.
 * A seat-up action becomes onRequestSeat and a seat-down action becomes onCancelRequest, each
 * receiving the same RoomSeatBean.
 */
package app.room.dialog.listener;

import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.adapter.RvRoomUserWaitAdapter;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;

public class WaitDialogSeatListener implements RvRoomUserWaitAdapter.OnSeatActionListener {
    public final RoomWaitDialog dialog;

    public WaitDialogSeatListener(RoomWaitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSeatUp(RoomSeatBean roomSeatBean) {
        // When the dialog has no request listener set, the seat action is dropped with no effect.
        if (RoomWaitDialog.getRequestListener(dialog) != null)
            RoomWaitDialog.getRequestListener(dialog).onRequestSeat(roomSeatBean);
    }

    @Override
    public void onSeatDown(RoomSeatBean roomSeatBean) {
        if (RoomWaitDialog.getRequestListener(dialog) != null)
            RoomWaitDialog.getRequestListener(dialog).onCancelRequest(roomSeatBean);
    }
}
