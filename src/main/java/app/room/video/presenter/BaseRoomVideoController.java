/*
 * Base for video room controllers that holds the activity; initView and release are empty hooks
 * that subclasses override.
 */
package app.room.video.presenter;

import com.renverio.renverio.module.room.video.RoomVideoActivity;

public abstract class BaseRoomVideoController {
    public RoomVideoActivity activity;

    public BaseRoomVideoController(RoomVideoActivity activity) {
        this.activity = activity;
    }

    public void initView() {
    }

    public void release() {
    }
}
