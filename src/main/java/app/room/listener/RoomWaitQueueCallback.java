/*
 * Handles the wait queue dialog's actions in the live room. Each of the three actions first checks
 * whether the host is offline and, if so, shows a toast instead of acting. Otherwise a changed
 * request either ends the auction queue or reloads the current user. Cancelling removes the given
 * user from the wait queue, and a seat request moves that user from the wait queue to a seat.
 */
package app.room.listener;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;

public class RoomWaitQueueCallback implements RoomWaitDialog.RequestListener {
    public final RoomLiveFragment fragment;

    public RoomWaitQueueCallback(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestChanged(boolean isRequested) {
        // Returning here skips the dismiss at the end, so the wait dialog stays open while the
        // host is offline.
        if (this.fragment.isHostOffline) {
            this.fragment.showToastResId(R.string.the_host_is_offline);
            return;
        }
        if (!isRequested) {
            this.fragment.endAuctionQueue();
        } else if (this.fragment.isRadioMode()) {
            this.fragment.loadCurrentUser();
        } else {
            this.fragment.loadCurrentUser();
        }
        // Reached after ending the queue or reloading the user, so the dialog closes in both
        // cases.
        this.fragment.waitDialog.dismiss();
    }

    @Override
    public void onCancelRequest(RoomSeatBean seatBean) {
        if (this.fragment.isHostOffline) {
            this.fragment.showToastResId(R.string.the_host_is_offline);
        } else {
            this.fragment.roomController.removeFromWaitSeatQueue(seatBean.getUserId());
        }
    }

    @Override
    public void onRequestSeat(RoomSeatBean seatBean) {
        if (this.fragment.isHostOffline) {
            this.fragment.showToastResId(R.string.the_host_is_offline);
            return;
        }
        // Both branches call push2SeatFromWait with the same user id, so the room kind does not
        // change the result.
        if (!this.fragment.isIyatoRoom() && !this.fragment.isRadioMode()) {
            this.fragment.roomController.push2SeatFromWait(seatBean.getUserId());
        } else {
            this.fragment.roomController.push2SeatFromWait(seatBean.getUserId());
        }
    }
}
