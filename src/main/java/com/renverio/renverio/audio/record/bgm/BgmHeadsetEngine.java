/*
 * Records the voice through the TRTC SDK while background music plays through its
 * TXAudioEffectManager; BgmEngine uses it when a headset is present. Construction reads the user
 * info, obtains the shared TRTCCloud and, through pause(), fetches a user signature and enters a
 * room whose id is parsed from the user id. Several BgmPlayer methods do different things from
 * their names: reset starts recording, prepare stops it and exits the room, stop starts the music
 * from zero, play resumes or starts it, resume pauses it, pause enters the room and setMuted
 * toggles ear monitoring. A 500 ms progress ticker and a 1 s duration ticker report progress and
 * end the recording at the limit. Every subscription goes into one CompositeDisposable, which
 * release disposes.
 */
package com.renverio.renverio.audio.record.bgm;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.audio.player.core.record.bgm.BgmMusicObserver;
import app.audio.player.core.record.bgm.BgmPlayer;
import app.audio.player.core.record.bgm.BgmTrtcListener;
import app.audio.player.core.record.bgm.RecognitionListener;
import app.common.manager.UserDataManager;
import app.common.util.FileLogger;
import app.common.util.FileUtils2;
import app.room.socket.RoomRepository;
import ui.toast.ToastUtils;
import app.log.util.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.bean.UserSettingBean;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 有耳机的时候
 * 1. 耳机麦克风开关做的是耳返设定
 * 2. 背景音乐播放
 */
public class BgmHeadsetEngine implements BgmPlayer {
    /**
     * Obtained with sharedInstance and torn down with destroySharedInstance in release.
     */
    private TRTCCloud cloud;
    private String musicPath;
    private boolean playing;
    /**
     * Last setMuted value; startRecord re-enables ear monitoring from it after a successful start.
     */
    private boolean earMonitor;
    /**
     * The user id string; pause parses it as the integer TRTC room id.
     */
    private String roomId;
    private TXAudioEffectManager effectManager;

    /**
     * Set by the duration ticker in whole seconds converted to ms, and passed to onFinalResult.
     */
    private long recordedMs;
    private String filePath;
    /**
     * True once stop() has started the track; play uses it to choose between resuming and a fresh
     * start.
     */
    private boolean musicPrepared;
    private Disposable progressTimer;
    private Disposable durationTimer;
    /**
     * Playback progress in ms, counted by the progress ticker rather than read from the SDK; stop
     * and play reset it to 0, and seekTo sets it.
     */
    private long position;
    private RecognitionListener listener;

    /**
     * The single id used for every effect-manager call on the background track.
     */
    final private int musicId = 3333;
    /**
     * Limit in seconds. With 180, the recording ends when recordedMs reaches 180000.
     */
    private int durationLimit = 180;
    private CompositeDisposable disposables;
    private UserInfoBean userInfo;

    private Context context;
    /**
     * Both callbacks are built with this instance, so they reach back into its state.
     */
    private TRTCCloudListener cloudListener = new BgmTrtcListener(this);
    private TXAudioEffectManager.TXMusicPlayObserver musicObserver = new BgmMusicObserver(this);

    public BgmHeadsetEngine(Context context) {
        this.context = context;
        disposables = new CompositeDisposable();
        initEngine();
    }

    /**
     * The static helpers expose the cloud, room id, music path and listener, and set the prepared
     * and playing flags, for code that holds an engine reference.
     */
    public static TRTCCloud getCloud(BgmHeadsetEngine engine) {
        return engine.cloud;
    }

    public static String getRoomId(BgmHeadsetEngine engine) {
        return engine.roomId;
    }

    public static String getMusicPath(BgmHeadsetEngine engine) {
        return engine.musicPath;
    }

    public static RecognitionListener getListener(BgmHeadsetEngine engine) {
        return engine.listener;
    }

    /**
     * Returns the value it was given, so a call can be used inside an expression.
     */
    public static boolean setMusicPrepared(BgmHeadsetEngine engine, boolean musicPrepared) {
        engine.musicPrepared = musicPrepared;
        return musicPrepared;
    }

    public static boolean setPlaying(BgmHeadsetEngine engine, boolean playing) {
        engine.playing = playing;
        return playing;
    }

    /**
     * Goes through runAsync, so the runnable runs on the Android main thread.
     */
    public static void runOnWorker(BgmHeadsetEngine engine, Runnable runnable) {
        engine.runAsync(runnable);
    }

    @Override
    public void setDataSource(String path) {
        filePath = path;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getPosition() {
        // Returns the total length of musicPath in ms as reported by the effect manager, not the
        // current playback position.
        return (int) effectManager.getMusicDurationInMS(musicPath);
    }

    @Override
    public void reset() {
        // Failures are logged to file and not rethrown, so the caller gets no signal beyond the
        // listener and toast paths.
        try {
            startRecord();
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.getInstance().writeLog("HeadsetEngine", "startRecord exception", e);
        }
    }

    // Runs the given task on the main thread
    private void runAsync(Runnable runnable) {
        // The subscription is added to disposables, so a task that has not yet run is dropped once
        // release disposes them.
        disposables.add(Observable.just(runnable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run));
    }

    private void enableEarMonitor() {
        effectManager.enableVoiceEarMonitor(true);
    }

    private void startRecord() {
        // Without a file path nothing starts and the listener is not told.
        if (TextUtils.isEmpty(filePath)) {
            LogUtil.log("未设置录音文件路径");
            return;
        }
        TRTCCloudDef.TRTCAudioRecordingParams params = new TRTCCloudDef.TRTCAudioRecordingParams();
        params.filePath = filePath;
        // The SDK reports success as a return code of 0.
        boolean result = cloud.startAudioRecording(params) == 0;
        LogUtil.log("录音：" + result);
        FileLogger.getInstance().log("HeadsetEngine", "startRecord result:" + result);
        if (result) {
            // Ear monitoring is reapplied only after recording has started.
            if (earMonitor) {
                enableEarMonitor();
            }
            if (listener != null) {
                listener.onStart2();
            }
            startDurationTimer();
        } else {
            // On failure only a toast appears; no listener callback and no timer.
            ToastUtils.showText("录音失败，请重试");
        }
    }

    private void initCloud() {
        try {
            cloud = TRTCCloud.sharedInstance(context.getApplicationContext());
            cloud.enableAudioVolumeEvaluation(300);
            cloud.setListener(cloudListener);
            effectManager = cloud.getAudioEffectManager();
            // Calls pause(), which requests a signature and enters the room; an exception anywhere
            // in this block is only printed.
            pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEngine() {
        userInfo = UserDataManager.getInstance().getUserInfo();
        roomId = userInfo.get_id();
        initCloud();
    }

    private void applyAudioQuality() {
        try {
            UserSettingBean setting = UserDataManager.getInstance().getUserSetting();
            // Without user settings, no quality or volume type is set here.
            if (setting != null) {
                cloud.setAudioQuality(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC);
                boolean isMedia = setting.isLiveMediaVolume();
                cloud.setSystemVolumeType(isMedia ? 1 : 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startProgressTimer() {
        // Disposes any running ticker first, so a new interval is created on every call.
        stopProgressTimer();
        if (progressTimer == null || progressTimer.isDisposed()) {
            progressTimer = Observable.interval(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        // Adds 500 per tick, so four ticks after a fresh start report position
                        // 2000.
                        position += 500;
                        if (listener != null) {
                            listener.onResult(musicPath, position);
                        }
                    });
        }
        // Added to the composite so that release also stops it.
        disposables.add(progressTimer);
    }

    private void stopProgressTimer() {
        if (progressTimer != null && !progressTimer.isDisposed()) {
            // position is kept, so counting continues from the same point on the next play.
            progressTimer.dispose();
        }
    }

    // Stops the recording once the duration limit is reached
    private void startDurationTimer() {
        // A ticker that is already running is kept. interval(0, 1, SECONDS) emits 0 at once, then
        // 1, 2 and so on.
        if (durationTimer == null || durationTimer.isDisposed()) {
            durationTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(seconds -> {
                        recordedMs = seconds * 1000;
                        // With durationLimit 180, tick 180 gives 180000 ≥ 180000 and calls
                        // prepare, which disposes this ticker.
                        if (recordedMs >= durationLimit * 1000) {
                            prepare();
                        }
                    });
        }
        disposables.add(durationTimer);
    }

    @Override
    public void release() {
        // Music and its observer are stopped first, then local audio, the room, the listener and
        // the shared instance, and finally the flags and all Rx subscriptions.
        effectManager.stopPlayMusic(musicId);
        effectManager.setMusicObserver(musicId, null);
        cloud.stopLocalAudio();
        cloud.exitRoom();
        cloud.setListener(null);
        TRTCCloud.destroySharedInstance();
        cloudListener = null;
        musicPrepared = false;
        playing = false;
        if (disposables != null && !disposables.isDisposed()) {
            // A disposed CompositeDisposable disposes anything added to it later, so timers
            // started after release stop immediately.
            disposables.dispose();
        }
    }

    // Fetches the user signature and enters the TRTC room
    @Override
    public void pause() {
        // Requests a fresh signature on every call; errors are printed and shown as a toast.
        disposables.add(RoomRepository.getInstance()
                .getTxUserSig()
                .subscribe(trtcBean -> {
                    applyAudioQuality();
                    TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
                    params.sdkAppId = 0; // TRTC SDKAppID
                    params.userId = userInfo.get_id();
                    // If parsing throws inside this consumer, RxJava routes the exception to the
                    // error consumer below.
                    params.roomId = Integer.parseInt(roomId);
                    params.userSig = trtcBean.getSig();
                    cloud.enterRoom(params, 3);
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showErrorThrowable(throwable);
                }));
    }

    @Override
    public void resume() {
        // musicPrepared stays true, so the next play resumes from here instead of restarting.
        effectManager.pausePlayMusic(musicId);
        playing = false;
        if (listener != null) {
            // The pause is reported through onError, the same callback the speaker engine uses
            // when its player stops.
            listener.onError(musicPath);
        }
        stopProgressTimer();
    }

    // Starts the background music from the beginning
    @Override
    public void stop() {
        position = 0;
        TXAudioEffectManager.AudioMusicParam param = new TXAudioEffectManager.AudioMusicParam(musicId, musicPath);
        // publish sends the music into the TRTC stream, so it ends up in the recording alongside
        // the voice.
        param.publish = true;
        boolean start = effectManager.startPlayMusic(param);
        // The observer is attached after the start call, under the same musicId.
        effectManager.setMusicObserver(musicId, musicObserver);
        musicPrepared = true;
        LogUtil.log("Bgm:" + start);
    }

    @Override
    public void play() {
        // Example: stop, then resume, then play resumes the track. Before any start, play resets
        // position to 0 and calls stop.
        if (musicPrepared) {
            effectManager.resumePlayMusic(musicId);
        } else {
            position = 0;
            stop();
        }
        playing = true;
        startProgressTimer();
        if (listener != null) {
            listener.onPartialResult(musicPath);
        }
    }

    @Override
    public void setLoopCount(int val) {
        // Read by the duration ticker as seconds; a ticker that is already running picks up the
        // new value on its next tick.
        durationLimit = val;
    }

    // Stops the recording and reports the recorded file
    @Override
    public void prepare() {
        try {
            // Disposed first, so a later tick cannot call prepare a second time.
            if (durationTimer != null && !durationTimer.isDisposed()) {
                durationTimer.dispose();
            }
            cloud.stopAudioRecording();
            // Leaving the room here means a later recording needs pause() to enter it again.
            cloud.exitRoom();
            // The result is reported only when the file exists and a listener is set; a missing
            // file produces no callback.
            if (FileUtils2.fileExists(filePath) && listener != null) {
                listener.onFinalResult(filePath, recordedMs);
            }
            LogUtil.log("stopRecordWithBgm");
        } catch (Exception e) {
            // Any exception while stopping is reported as onRecordFail.
            if (listener != null) {
                listener.onRecordFail();
            }
            e.printStackTrace();
            FileLogger.getInstance().writeLog("HeadsetEngine", "stopRecordInner exception", e);
        }
    }

    @Override
    public void load(String musicPath) {
        this.musicPath = musicPath;
    }

    @Override
    public void setMuted(boolean muted) {
        // Stored even if the SDK call below throws, so startRecord can apply it later.
        earMonitor = muted;
        try {
            if (muted) {
                enableEarMonitor();
            } else {
                effectManager.enableVoiceEarMonitor(false);
            }
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    @Override
    public void setVolume(float volume) {
        // Scales a 0–1 volume to a percentage for both the remote and the local level; 0.75
        // becomes 75, and 0.999 is truncated to 99.
        effectManager.setMusicPublishVolume(musicId, (int) (volume * 100));
        effectManager.setMusicPlayoutVolume(musicId, (int) (volume * 100));
    }

    @Override
    public void seekTo(int position) {
        // Keeps the progress counter in step with the seek target, so ticks continue from there.
        this.position = position;
        effectManager.seekMusicToPosInMS(musicId, position);
    }

    @Override
    public void setListener(RecognitionListener listener) {
        this.listener = listener;
    }
}
