/*
 * Connects the room input window to the live fragment. Sent text goes either to sendTrtcText or to
 * the normal text message path. The window's mute and on-mic queries are answered from the
 * fragment's mic and seat state, and the photo button opens the image picker.
 */
package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

public class RoomInputCallback implements RoomInputWindow.InputCallback {
    public final RoomLiveFragment fragment;

    public RoomInputCallback(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSend(String text, boolean isRemind) {
        // Text goes the TRTC way only when isRemind is set and the current user is seated; a
        // remind from a user without a seat is sent as a normal text message.
        if (isRemind && this.fragment.isCurrentUserSeated()) {
            this.fragment.sendTrtcText(text);
        } else {
            RoomLiveFragment.sendTextMsg(this.fragment, text);
        }
    }

    @Override
    public boolean isMuted() {
        return this.fragment.isMicSelected();
    }

    @Override
    public boolean isOnMic() {
        return this.fragment.isCurrentUserSeated();
    }

    @Override
    public void onPhotoClick() {
        PickImageActivity.start(this.fragment.getActivity(), 1003, 1, "");
    }
}
