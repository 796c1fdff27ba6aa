/*
 * Adapts room socket events to the video publishing activity: the event's two strings are passed
 * unchanged to the activity's static room-command dispatcher.
 */
package app.room.ui.panels;

import app.room.socket.RoomSocketClient;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

public class DeviceSelectCallback implements RoomSocketClient.SocketListener {
    public final RoomVideoPubActivity activity;

    public DeviceSelectCallback(RoomVideoPubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(String s, String s1) {
        RoomVideoPubActivity.dispatchRoomCmd(activity, s, s1);
    }
}
