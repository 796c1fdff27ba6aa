/*
 * Applies the wait dialog's settings to the room. Each switch builds a new RoomInfo with one field
 * set and sends it through updateRoomInfo. Clearing the queue first shows a confirmation dialog,
 * which then refreshes the seat state.
 */
package app.room.listener;

import app.common.util.DisplayUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.bean.room.RoomInfo;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.widget.dialog.CustomAlertDialog;

public class RoomWaitSeatCallback implements RoomWaitDialog.WaitActionListener {
    public final RoomLiveFragment fragment;

    public RoomWaitSeatCallback(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAutoMicChanged(boolean isChecked) {
        // The switch value is inverted: checked sends "0" and unchecked sends "1". This is the
        // only field set on the new RoomInfo.
        RoomInfo updatedRoomInfo = new RoomInfo();
        updatedRoomInfo.setCanSelfTakeASeat(isChecked ? "0" : "1");
        this.fragment.roomController.updateRoomInfo(updatedRoomInfo);
    }

    @Override
    public void onCloseLinkChanged(boolean isChecked) {
        // Uses the same inverted mapping as the auto-mic switch: checked gives "0" and unchecked
        // gives "1".
        RoomInfo updatedRoomInfo = new RoomInfo();
        updatedRoomInfo.setAllowConnectMic(isChecked ? "0" : "1");
        this.fragment.roomController.updateRoomInfo(updatedRoomInfo);
    }

    @Override
    public void onClear() {
        // The lambda is cast to OnRightClickListener and set as the dismiss listener. It calls
        // refreshSeatState and sends nothing to the controller directly from here.
        new CustomAlertDialog(this.fragment.activity)
                .setTitle(DisplayUtils.getAppString(R.string.common_dialog_title))
                .setContent(this.fragment.getString(R.string.clear_request_queue_tip))
                .setDismissListener((CustomAlertDialog.OnRightClickListener) () -> this.fragment.refreshSeatState())
                .show();
    }
}
