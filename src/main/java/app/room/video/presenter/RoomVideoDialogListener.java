package app.room.video.presenter;

import app.room.socket.RoomSocketClient;

import com.renverio.renverio.module.room.video.RoomVideoActivity;

public class RoomVideoDialogListener implements RoomSocketClient.SocketListener {

    public final RoomVideoActivity activity;

    public RoomVideoDialogListener(RoomVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Both socket strings go to handleCommand unchanged and in their original order.
     */
    @Override
    public void onEvent(String action, String data) {
        this.activity.handleCommand(action, data);
    }
}
