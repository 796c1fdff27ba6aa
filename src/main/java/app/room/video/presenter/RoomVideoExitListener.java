/*
 * Connects the room exit dialog's buttons to the video room activity. Exit finishes the activity,
 * float runs its back-press handling and share opens user selection.
 */
package app.room.video.presenter;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.video.RoomVideoActivity;

public class RoomVideoExitListener implements RoomExitDialog.Callback {

    public final RoomVideoActivity activity;

    public RoomVideoExitListener(RoomVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMute() {

    }

    @Override
    public void onExit(boolean z) {
        // The boolean argument is never read, so every exit request takes this same path.
        this.activity.exitAndFinish();
    }

    @Override
    public void onFloat() {
        this.activity.handleBackPress();
    }

    @Override
    public void onShare() {
        this.activity.openUserSelect();
    }
}
