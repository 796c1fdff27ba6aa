/*
 * Connects the video room's input window to the presenter's activity. Typed text is sent through
 * the chat proxy, and a photo request opens the image picker.
 */
package app.room.ui.panels;

import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

public class VideoInputCallback implements RoomVideoInputWindow.InputListener {
    public final RoomVideoPubPresenter owner;

    public VideoInputCallback(RoomVideoPubPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onMessageSent(String message) {
        this.owner.activity.proxies.chatProxy.sendTextMsg(message);
    }

    @Override
    public void onPhotoRequested() {
        // The picker gets fixed arguments, and nothing from the input window reaches it.
        PickImageActivity.start(this.owner.activity, 2, 1, "");
    }
}
