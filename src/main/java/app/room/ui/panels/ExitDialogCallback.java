/*
 * Routes the exit dialog's four choices to the video publishing activity. Exit leaves the room,
 * float is handled as a back press, share shares the room, and mute toggles remote audio through
 * the mic proxy.
 */
package app.room.ui.panels;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

public class ExitDialogCallback implements RoomExitDialog.Callback {
    public final RoomVideoPubActivity activity;

    public ExitDialogCallback(RoomVideoPubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit(boolean reportRoom) {
        activity.exitRoomFromEvent();
    }

    @Override
    public void onFloat() {
        // Floating goes through the same static back handler that a back press uses.
        RoomVideoPubActivity.handleBack(activity);
    }

    @Override
    public void onShare() {
        activity.shareRoom();
    }

    @Override
    public void onMute() {
        activity.proxies.micProxy.toggleRemoteAudio();
    }
}
