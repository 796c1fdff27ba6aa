/*
 * Base for video-room pages that hold the activity. onEnter and onExit are empty hooks that
 * subclasses may override.
 */
package app.room.ui.panels;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;

public abstract class VideoPubPageBase {
    public RoomVideoPubActivity activity;

    public VideoPubPageBase(RoomVideoPubActivity activity) {
        this.activity = activity;
    }

    public void onEnter() {

    }

    public void onExit() {

    }
}
