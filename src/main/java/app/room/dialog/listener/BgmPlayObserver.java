/*
 * Receives background-music playback callbacks from TXAudioEffectManager. Start and completion
 * events are written to the app logger under the PlayBgm tag, each with its music id and error
 * code.
 */
package app.room.dialog.listener;

import app.common.util.AppLogger;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;

public class BgmPlayObserver implements TXAudioEffectManager.TXMusicPlayObserver {

    public final RoomBgmDialog dialog;

    public BgmPlayObserver(RoomBgmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart(int id, int errCode) {
        AppLogger.getInstance().log("PlayBgm", "onStart:" + id + " code:" + errCode);
    }

    /**
     * Progress ticks are ignored, so nothing is logged per update and playback position is not
     * tracked here.
     */
    @Override
    public void onPlayProgress(int id, long curPtsMs, long durationMs) {

    }

    @Override
    public void onComplete(int id, int errCode) {
        AppLogger.getInstance().log("PlayBgm", "onComplete:" + id + " code:" + errCode);
    }
}
