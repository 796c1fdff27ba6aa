/*
 * Turns text into speech and plays it through a TRTCCloud's audio effect manager, as one shared
 * instance. speak fetches a token on the io scheduler (memory, then saved JSON, then the server),
 * then synthesize starts an NlsClient request whose SynthesisCallback appends the returned mp3
 * chunks to a file and starts playback when synthesis completes. Local speech plays unpublished
 * under secondMusicId and is observed here, so onComplete notifies the listener; published speech
 * takes a new id from musicId each time. release sets released, which synthesize and the callbacks
 * check, and the next speak clears it.
 */
package app.room.live.speech;

import io.reactivex.schedulers.Schedulers;
import app.log.util.LogUtil;
import app.callback.ValueCallback;
import app.common.manager.AppPrefs2;
import app.net.api.AppApi;
import app.config.StoragePaths;
import ui.toast.ToastUtils;
import app.common.util.FileUtils2;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import android.text.TextUtils;

import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechSynthesizer;
import com.alibaba.idst.util.SpeechSynthesizerCallback;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.App;
import com.renverio.renverio.bean.room.TTSSDKToken;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SpeechSynthesisPlayer implements TXAudioEffectManager.TXMusicPlayObserver {

    private String voice = "Ruoxi";

    private int speechRate;

    private int pitchRate;

    /**
     * Applied, like voice and the rates, to every request built after it is set.
     */
    private int volume = 50;

    /**
     * Counter for published clips; each completed published request increments it first and skips
     * secondMusicId, so from 99 the first id is 101.
     */
    private int musicId = 99;
    private int secondMusicId = 100;

    private TTSSDKToken token;

    private NlsClient client;

    private TRTCCloud cloud;

    private ValueCallback<Integer> listener;

    private SpeechSynthesizer synthesizer;

    private SynthesisCallback callback;

    /**
     * Lets results that arrive after release be dropped; reset by speak.
     */
    private boolean released;

    private Disposable task;

    private SpeechSynthesisPlayer() {
        client = new NlsClient();
    }

    public static SpeechSynthesisPlayer getInstance() {
        return SpeechPlayerHolder.getInstance();
    }

    public void setListener(ValueCallback<Integer> listener) {
        this.listener = listener;
    }

    public SpeechSynthesisPlayer setVoice(String voice) {
        this.voice = voice;
        return this;
    }

    public SpeechSynthesisPlayer setSpeechRate(int speechRate) {
        this.speechRate = speechRate;
        return this;
    }

    public SpeechSynthesisPlayer setPitchRate(int pitchRate) {
        this.pitchRate = pitchRate;
        return this;
    }

    public SpeechSynthesisPlayer setVolume(int volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Synchronized with synthesize, so a request being built finishes or sees released before
     * teardown. Stops both music ids and resets the counter, so the next published clip is again
     * 101.
     */
    public synchronized void release() {

        released = true;
        if (client != null) {
            client.release();
        }
        client = null;
        if (task != null && !task.isDisposed()) {
            task.dispose();
        }
        task = null;
        listener = null;
        if (synthesizer != null) {
            synthesizer.stop();
            synthesizer = null;
        }
        if (callback != null) {
            callback.cancel();
            callback = null;
        }
        if (cloud != null) {
            cloud.getAudioEffectManager().stopPlayMusic(musicId);
            cloud.getAudioEffectManager().stopPlayMusic(secondMusicId);
            cloud = null;
        }
        musicId = 99;
    }

    public void speak(TRTCCloud cloud, String text) {
        speak(cloud, text, false);
    }

    /**
     * local true plays only on this device under secondMusicId and reports completion to the
     * listener; false publishes the audio under a fresh id. Any local clip already playing is
     * stopped first.
     */
    public void speak(TRTCCloud cloud, String text, boolean local) {
        this.cloud = cloud;

        released = false;

       cloud.getAudioEffectManager().stopPlayMusic(secondMusicId);

        // Use the cached token, then the stored one, else request a new one
        task = Single.create((SingleOnSubscribe<Object>) emitter -> {
            // An in-memory token that has not expired skips disk and network.
            if (token != null && !token.isExpire()) {
                emitter.onSuccess(token);
                return;
            }
            String tts = AppPrefs2.getInstance().getTtsSetting();
            if (!TextUtils.isEmpty(tts)) {
                // A saved token replaces the in-memory one even when expired; the network path
                // then overwrites it.
                token = App.getGson().fromJson(tts, TTSSDKToken.class);
                if (!token.isExpire()) {
                    emitter.onSuccess(token);
                    return;
                }
            }

            try {
                // Blocking call, allowed because the Single subscribes on the io scheduler; a null
                // body becomes an IOException and reaches the error toast.
                token = App.getSession().create(AppApi.class).getAliVoiceSDKToken().execute().body();
                if (token == null) {
                    throw new IOException("empty token response");
                }
                // Caches the new token as JSON so a later run can reuse it before it expires.
                AppPrefs2.getInstance().setTtsSetting(App.getGson().toJson(token));
                emitter.onSuccess(token);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).subscribe(t -> synthesize(cloud, local, text), e -> ToastUtils.showText("服务器异常！"));
    }


    /**
     * Only local requests are tracked: they cancel the previous local callback so its audio never
     * plays, and become the target of stopSpeaking. Published requests run untracked.
     */
    private synchronized void synthesize(TRTCCloud cloud, boolean isLocal, String text) {
        if (released) {
            return;
        }
        SynthesisCallback callback = new SynthesisCallback(cloud, isLocal);
        if (isLocal) {
            if (this.callback != null) {
                this.callback.cancel();
            }
            this.callback = callback;
        }
        // Recreated here because release nulls the client.
        if (client == null) {
            client = new NlsClient();
        }
        SpeechSynthesizer request = client.createSynthesizerRequest(callback);
        request.setToken(token.getId());
        request.setAppkey("YOUR_APP_KEY");
        request.setVoice(voice);
        request.setSpeechRate(speechRate);
        request.setText(text);
        // 16 kHz mp3 output matches the .mp3 file the callback writes.
        request.setSampleRate("16000");
        request.setFormat("mp3");
        request.setVolume(volume);
        request.setPitchRate(pitchRate);
        if (isLocal) {
            synthesizer = request;
        }
        // A negative start result means the request did not begin; an error toast is shown and the
        // request stopped.
        if (request.start() < 0) {
            ToastUtils.showText("语音合成失败！");
            request.stop();
        }
    }


    /**
     * Affects only the last local request and the local music id; published speech keeps playing.
     */
    public void stopSpeaking(TRTCCloud cloud) {
        if (synthesizer != null) {
            synthesizer.stop();
        }
        if (callback != null) {
            callback.cancel();
        }

        cloud.getAudioEffectManager().stopPlayMusic(secondMusicId);
    }

    @Override
    public void onStart(int id, int errCode) {

    }

    @Override
    public void onPlayProgress(int id, long curPtsMS, long durationMS) {

    }

    /**
     * Registered only for secondMusicId, so it fires when local speech ends and passes 11 to the
     * listener.
     */
    @Override
    public void onComplete(int id, int errCode) {
        if (listener != null) {
            listener.accept(11);
        }
    }


    /**
     * One per request; owns the file its audio is collected in, named from the current time in
     * milliseconds.
     */
    private class SynthesisCallback implements SpeechSynthesizerCallback {
        private TRTCCloud cloud;
        private boolean cancelled;
        private boolean local;

        private File audioFile;

        SynthesisCallback(TRTCCloud cloud, boolean local) {
            this.cloud = cloud;
            this.local = local;
            audioFile = new File(StoragePaths.ttsDir + System.currentTimeMillis() + ".mp3");
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void onMetaInfo(String result, int code) {
        }

        @Override
        public void onSynthesisStarted(String result, int code) {
        }

        @Override
        public void onBinaryReceived(byte[] data, int code) {
            // Either flag drops the chunk, so a cancelled or released request writes nothing
            // further.
            if (cancelled) {
                return;
            }
            if (released) {
                return;
            }
            ByteArrayInputStream ins = null;
            try {
                ins = new ByteArrayInputStream(data);
                // Append mode, so successive chunks build up one complete mp3.
                FileUtils2.writeStreamToFile(audioFile, ins, true);
            } finally {
                if (ins != null) {
                    try {
                        ins.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onSynthesisCompleted(String result, int code) {
            if (cancelled) {
                return;
            }
            if (released) {
                return;
            }
            // Local playback reuses one id; published playback takes a fresh id each time
            int id;
            if (local) {
                id = secondMusicId;
            } else {
                // Example: with musicId at 99, it becomes 100, equals secondMusicId, and is bumped
                // to 101.
                musicId++;
                if (musicId == secondMusicId) {
                    musicId++;
                }
                id = musicId;
            }
            // Every finished request, published or not, cuts off local speech still playing.
            cloud.getAudioEffectManager().stopPlayMusic(secondMusicId);
            TXAudioEffectManager.AudioMusicParam param = new TXAudioEffectManager.AudioMusicParam(id, audioFile.getAbsolutePath());
            param.publish = !local;
            if (local) {
                // Observer set only for local clips, so onComplete reports local playback alone.
                cloud.getAudioEffectManager().setMusicObserver(secondMusicId, SpeechSynthesisPlayer.this);
            }


            cloud.getAudioEffectManager().startPlayMusic(param);
            // The file path now belongs to the player; this callback does not start another
            // playback.
            audioFile = null;
        }


        @Override
        public void onTaskFailed(String result, int code) {
            // Failures are only logged; no toast is shown and the listener is not told.
            LogUtil.log("onTaskFailed" + result + "  " + code);
        }

        @Override
        public void onChannelClosed(String result, int code) {
        }
    }

    /**
     * The JVM creates the instance when this class first loads, which happens on the first
     * getInstance call.
     */
    private static class SpeechPlayerHolder {
        private static SpeechSynthesisPlayer instance = new SpeechSynthesisPlayer();

        static SpeechSynthesisPlayer getInstance() {
            return instance;
        }
    }
}
