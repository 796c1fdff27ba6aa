/*
 * Relays text sent from the room video input window to the chat proxy of the controller's
 * activity.
 */
package app.room.video.presenter;

import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;

public class VideoInputListener implements RoomVideoInputWindow.InputListener{

    public final RoomVideoController presenter;

    public VideoInputListener(RoomVideoController controller){
        presenter = controller;
    }

    @Override
    public void onPhotoRequested() {

    }

    @Override
    public void onMessageSent(String message) {
        // The message is passed through unchanged; no empty or trim check happens here.
        presenter.activity.roomProxies.chatProxy.sendText(message);
    }
}
