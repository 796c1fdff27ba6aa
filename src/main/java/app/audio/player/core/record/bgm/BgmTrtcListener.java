/*
 * Adapts TRTC room callbacks to the shared BgmHeadsetEngine. Entering a room starts local audio
 * capture, and leaving it clears the engine's prepared and playing flags. Errors and warnings are
 * only logged, and the first reported user volume is forwarded to the engine's listener. Each
 * override calls the superclass first.
 */
package app.audio.player.core.record.bgm;

import android.os.Bundle;

import app.common.util.FileLogger;
import app.log.util.LogUtil;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.audio.record.bgm.BgmHeadsetEngine;

import java.util.ArrayList;

public class BgmTrtcListener extends TRTCCloudListener {
    public final BgmHeadsetEngine engine;

    public BgmTrtcListener(BgmHeadsetEngine mBackgroundMusicEngine) {
        engine = mBackgroundMusicEngine;
    }

    @Override
    public void onEnterRoom(long elapsed) {
        super.onEnterRoom(elapsed);
        // TRTC passes the elapsed join time in milliseconds on success and a negative error code
        // on failure, so only a positive value starts the microphone.
        if (elapsed > 0) {
            BgmHeadsetEngine.getCloud(engine).startLocalAudio();
        }
        FileLogger.getInstance().log("BgmHeadsetEngine", "onJoinChannelSuccess:" + elapsed);
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        super.onError(errCode, errMsg, extraInfo);
        FileLogger.getInstance().log("BgmHeadsetEngine", "mTRTCCloudListener onError:" + BgmHeadsetEngine.getRoomId(engine) + " code:" + errCode + " msg:" + errMsg);
    }

    @Override
    public void onExitRoom(int reason) {
        super.onExitRoom(reason);
        BgmHeadsetEngine.setMusicPrepared(engine, false);
        BgmHeadsetEngine.setPlaying(engine, false);


    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        super.onWarning(warningCode, warningMsg, extraInfo);
        LogUtil.log("BgmHeadsetEngine：onWarning:" + warningMsg + " code:" + warningCode);
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        super.onUserVoiceVolume(userVolumes, totalVolume);
        // Only the first entry's volume is passed on; a null or empty list is ignored, and
        // totalVolume is never used.
        if (userVolumes != null && userVolumes.size() > 0) {
            if (BgmHeadsetEngine.getListener(engine) != null) {
                BgmHeadsetEngine.getListener(engine).onVolume(userVolumes.get(0).volume);
            }
        }
    }
}
