/*
 * Carries out the exit dialog's four choices on the live fragment: exit, float, share and mute.
 * Exit either opens the master action dialog or closes the live session and destroys the shared
 * TRTC instance.
 */
package app.room.listener;

import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;

public class RoomExitCallback implements RoomExitDialog.Callback {
    public final RoomLiveFragment fragment;

    public RoomExitCallback(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExit(boolean isTeamExit) {
        // When isIyatoRoom holds and more than three users are online, exit opens the master
        // action dialog instead of closing; with three or fewer online, the session closes at
        // once.
        if (this.fragment.isIyatoRoom() && this.fragment.roomInfo.getOnlineCount() > 3) {
            this.fragment.showMasterActionDialog();
        } else {
            this.fragment.closeLive(null, true, true);
            // The shared TRTC instance is destroyed only after closeLive returns, so closeLive
            // still runs while the instance exists.
            TRTCCloud.destroySharedInstance();
        }
    }

    @Override
    public void onFloat() {
        this.fragment.showFloatWindow();
        this.fragment.activity.moveTaskToBack(true);
    }

    @Override
    public void onShare() {
        this.fragment.showShareDialog();
    }

    @Override
    public void onMute() {
        RoomLiveFragment fragment = this.fragment;
        // Mute toggles: it passes the opposite of the fragment's current roomAudioMuted flag.
        fragment.muteAllAudio(!fragment.roomAudioMuted);
    }
}
