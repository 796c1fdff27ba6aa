package app.room.video.presenter;

import app.client.main.module.room.socket.RoomHolder;

import com.renverio.renverio.module.room.video.RoomVideoActivity;

public class RoomVideoDialogListener implements RoomHolder.RoomCommandListener {

    public final RoomVideoActivity activity;

    public RoomVideoDialogListener(RoomVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Both socket strings go to dispatchCommand unchanged and in their original order.
     */
    @Override
    public void onInfoReceived(String str, String str2) {
        RoomVideoActivity.dispatchCommand(this.activity, str, str2);
    }
}
