/*
 * Reacts to music playback events from the Tencent audio effect manager by updating the shared
 * BgmHeadsetEngine. Start marks the engine as playing. Completion clears that flag and then, on
 * the engine's worker, hands the finished music path to the engine's listener through onMessage.
 * Progress events and error codes are ignored.
 */
package app.audio.player.core.record.bgm;

import app.log.util.LogUtil;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.renverio.renverio.audio.record.bgm.BgmHeadsetEngine;

public class BgmMusicObserver implements TXAudioEffectManager.TXMusicPlayObserver {
    public final BgmHeadsetEngine engine;

    public BgmMusicObserver(BgmHeadsetEngine mBackgroundMusicEngine) {
        engine = mBackgroundMusicEngine;
    }

    @Override
    public void onComplete(int id, int errCode) {
        LogUtil.log("onMusicPlayFinish:" + id);
        BgmHeadsetEngine.setPlaying(engine, false);
        BgmHeadsetEngine.runOnWorker(engine,()->{
            if (BgmHeadsetEngine.getListener(engine) != null) {
                BgmHeadsetEngine.getListener(engine).onMessage(BgmHeadsetEngine.getMusicPath(engine));
            }
        });

    }

    @Override
    public void onStart(int id, int errCode) {
        BgmHeadsetEngine.setPlaying(engine, true);

    }

    @Override
    public void onPlayProgress(int id, long curPtsMS, long durationMS) {

    }
}
