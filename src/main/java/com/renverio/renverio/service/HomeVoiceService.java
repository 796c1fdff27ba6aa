/*
 * Plays a list of voice clips in a started service, driven by intents whose "action" extra the
 * static send helpers fill and onStartCommand dispatches. Playback state, the source list and the
 * play queue are static fields, so UI code reads them through the static getters and they outlive
 * any single instance until onDestroy clears them. MusicPlayer calls back into the
 * AudioEventListener methods, which update that state, post events on AppEventBus and show or drop
 * the foreground notification. Next and previous are picked from playQueue, which rebuildPlayQueue
 * refills from voiceList and shuffles in shuffle mode; onCompletion advances automatically.
 */
package com.renverio.renverio.service;

import app.audio.player.AudioEventListener;
import app.voice.repository.HomeVoiceRepository;
import com.app.core.util.AppEventBus;
import app.common.util.CdnUrl;
import app.common.util.VideoCacheManager;
import app.common.util.notification.builder.NotificationBuilder;
import app.log.util.LogUtil;

import io.reactivex.disposables.CompositeDisposable;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renverio.cpdd.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventMusicBean;
import com.renverio.renverio.bean.voice.HomeVoiceBean;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeVoiceService extends Service implements AudioEventListener {

    /**
     * Action values carried in the "action" extra; onStartCommand switches on these exact strings,
     * so senders and the switch must use the same constants.
     */
    private static final String EVENT_SERVICE_VOICE_PLAY = "EVENT_SERVICE_VOICE_PLAY";
    private static final String EVENT_SERVICE_VOICE_PLAY_NEXT = "EVENT_SERVICE_VOICE_PLAY_NEXT";
    private static final String EVENT_SERVICE_VOICE_PLAY_PREV = "EVENT_SERVICE_VOICE_PLAY_PREV";
    private static final String EVENT_SERVICE_VOICE_PROGRESS = "EVENT_SERVICE_VOICE_PROGRESS";
    private static final String EVENT_SERVICE_VOICE_RESUME_OR_PAUSE = "EVENT_SERVICE_VOICE_RESUME_OR_PAUSE";
    private static final String EVENT_SERVICE_VOICE_PAUSE = "EVENT_SERVICE_VOICE_PAUSE";
    private static final String EVENT_SERVICE_VOICE_RESUME = "EVENT_SERVICE_VOICE_RESUME";

    /**
     * Static playback state shared with callers outside the service; it is written by playVoice
     * and the player callbacks and reset in onDestroy.
     */
    public static boolean playing;
    public static HomeVoiceBean currentVoice;
    public static int duration;
    /**
     * voiceList holds the source order; playQueue is the order that next and previous walk, equal
     * to voiceList except in shuffle mode.
     */
    public static List<HomeVoiceBean> voiceList = new ArrayList<>();
    public static List<HomeVoiceBean> playQueue = new ArrayList<>();
    // 0 = loop list, 1 = repeat one, 2 = shuffle
    public static int playMode = 0;

    /**
     * Holds the repository subscriptions started by playVoice so onDestroy can dispose them
     * together.
     */
    public CompositeDisposable subscription;
    public MusicPlayer musicPlayer;

    /**
     * The voice is serialized to JSON with Gson because the intent extra carries a string;
     * onStartCommand parses it back into a HomeVoiceBean.
     */
    public static void sendPlay(Context context, HomeVoiceBean music) {
        Intent intent = new Intent(context, HomeVoiceService.class);
        intent.putExtra("action", EVENT_SERVICE_VOICE_PLAY);
        intent.putExtra("voice", new Gson().toJson(music));
        context.startService(intent);
    }

    public static void stopVoiceService(Context context) {
        Intent intent = new Intent(context, HomeVoiceService.class);
        context.stopService(intent);
    }

    public static void sendPlayNext(Context context) {
        Intent intent = new Intent(context, HomeVoiceService.class);
        intent.putExtra("action", EVENT_SERVICE_VOICE_PLAY_NEXT);
        context.startService(intent);
    }

    /**
     * Copies the given voices into the static list rather than keeping the caller's list, then
     * rebuilds the queue so that a shuffle covers the new items.
     */
    public static void setVoiceList(List<HomeVoiceBean> voiceList) {
        HomeVoiceService.voiceList.clear();
        HomeVoiceService.voiceList.addAll(voiceList);
        rebuildPlayQueue();
    }

    /**
     * Queue order is voiceList order in loop and repeat-one modes; only mode 2 shuffles, so every
     * rebuild in shuffle mode yields a fresh order.
     */
    public static void rebuildPlayQueue() {
        playQueue.clear();
        playQueue.addAll(voiceList);
        if (playMode == 2) {
            Collections.shuffle(playQueue);
        }
    }

    public static int getDuration() {
        return duration;
    }

    public static HomeVoiceBean getCurrentVoice() {
        return currentVoice;
    }

    public static int getPlayMode() {
        return playMode;
    }

    public static boolean isPlaying() {
        return playing;
    }

    // loop -> shuffle -> repeat one -> loop
    public static void cyclePlayMode() {
        if (playMode == 0) {
            playMode = 2;
        } else if (playMode == 2) {
            playMode = 1;
        } else {
            playMode = 0;
        }
        // Rebuilding right after the change makes leaving shuffle restore list order at once and
        // entering shuffle reorder at once.
        rebuildPlayQueue();
    }

    /**
     * If the player's current source contains this voice's md5, that clip is already loaded, so
     * playback is toggled instead of restarted; otherwise the voice is loaded fresh. The toggle
     * branch leaves currentVoice unchanged.
     */
    public final void togglePlay(HomeVoiceBean voice) {
        final String nowMusicPath = musicPlayer.getSource();
        if (currentVoice != null && !TextUtils.isEmpty(nowMusicPath) && nowMusicPath.contains(voice.getMd5value())) {
            musicPlayer.togglePlayback();
        } else {
            playVoice(voice);
        }
    }

    public final void playVoice(HomeVoiceBean viewModel) {
        currentVoice = viewModel;
        // Remote http addresses are swapped for the cache proxy's URL; any other address is passed
        // to the player exactly as CdnUrl returned it.
        String musicUrl = CdnUrl.getMusicUrl(viewModel.getMd5value());
        if (musicUrl.startsWith("http")) {
            musicUrl = VideoCacheManager.getInstance().getOrCreateProxyServer().getProxyUrl(musicUrl);
        }
        musicPlayer.playSource(musicUrl, false);
        // Also subscribes to the repository's removeVoice call for this voice's id, kept in
        // subscription so onDestroy disposes it.
        subscription.add(
                HomeVoiceRepository.getInstance()
                        .removeVoice(viewModel.get_id())
                        .subscribe());
    }

    /**
     * Repeat-one mode and an empty queue both return currentVoice, which may be null. Otherwise
     * the current voice is found by id and the next slot is taken; with queue [A, B, C] and
     * current C, idx goes 2 to 3, the queue is rebuilt (reshuffled in shuffle mode) and the item
     * at 0 is returned. A current voice missing from the queue leaves idx at -1, so the first item
     * is returned.
     */
    public final HomeVoiceBean getNextVoice() {
        if (playMode == 1) {
            return currentVoice;
        }
        if (playQueue.isEmpty()) {
            return currentVoice;
        }
        int idx = -1;
        if (currentVoice != null) {
            for (int i = 0; i < playQueue.size(); i++) {
                if (TextUtils.equals(playQueue.get(i).get_id(), currentVoice.get_id())) {
                    idx = i;
                    break;
                }
            }
        }
        idx++;
        if (idx >= playQueue.size()) {
            rebuildPlayQueue();
            idx = 0;
        }
        return playQueue.get(idx);
    }

    /**
     * Same rules as getNextVoice but stepping backward and wrapping without a rebuild: with [A, B,
     * C] and current A, idx 0 becomes -1 and wraps to C at 2. A current voice not in the queue
     * keeps idx 0, so the last item is returned.
     */
    public final HomeVoiceBean getPreviousVoice() {
        if (playMode == 1) {
            return currentVoice;
        }
        if (playQueue.isEmpty()) {
            return currentVoice;
        }
        int idx = 0;
        if (currentVoice != null) {
            for (int i = 0; i < playQueue.size(); i++) {
                if (TextUtils.equals(playQueue.get(i).get_id(), currentVoice.get_id())) {
                    idx = i;
                    break;
                }
            }
        }
        idx = idx - 1;
        if (idx < 0) {
            idx = playQueue.size() - 1;
        }
        return playQueue.get(idx);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The disposable container must exist before playVoice adds to it, so it is created before
        // the player is set up.
        subscription = new CompositeDisposable();
        setup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static state is cleared so that a later instance and the static getters do not see the
        // old clip, list or queue.
        playing = false;
        currentVoice = null;
        duration = 0;
        voiceList.clear();
        playQueue.clear();
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        if (null != musicPlayer) {
            // A stop event is posted only when audio was still playing before release; the destroy
            // event is posted in every case.
            if (musicPlayer.isPlaying()) {
                AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_TREND_PLAYER_STOP", musicPlayer.getSource()));
            }
            musicPlayer.release();
            musicPlayer = null;
        }
        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_TREND_PLAYER_DESTROY"));
    }

    public final void setup() {
        initPlayer();
    }

    /**
     * The service registers itself as the player's callback, which is how onStart, onProgress,
     * onCompletion, onStop and onInterrupt are reached.
     */
    public final void initPlayer() {
        musicPlayer = new MusicPlayer(this);
        musicPlayer.setCallback(this);
        musicPlayer.setUpdateInterval(64L);
    }

    /**
     * Without a current voice or its user data, no notification is shown and the service is not
     * placed in the foreground. The pending intent opens VoiceDetailActivity with the voice id;
     * request code 0 with FLAG_UPDATE_CURRENT makes each new notification update the extras of
     * that same pending intent.
     */
    public final void showForegroundNotification() {
        if (currentVoice == null || currentVoice.getUserData() == null) {
            return;
        }
        Intent intent = new Intent(this, VoiceDetailActivity.class);
        intent.putExtra("Voice", currentVoice.get_id());
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String content = String.format("正在播放%s", currentVoice.getName());
        NotificationBuilder builder = NotificationBuilder.create(NotificationBuilder.VOICE_ID,
                R.mipmap.ic_system_notification, "正在播放", content, pendingIntent);
        builder.setOngoing(true);
        builder.setWhenNow();
        builder.setSubText("歌曲播放");
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setAlerts(false, false, false);
        builder.setOnlyAlertOnce(true);
        builder.setTicker(content);
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        startForeground(NotificationBuilder.VOICE_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            final String action = intent.getStringExtra("action");
            if (action != null && !TextUtils.isEmpty(action)) {
                switch (action) {
                    case EVENT_SERVICE_VOICE_PLAY: {
                        String voiceString = intent.getStringExtra("voice");
                        final HomeVoiceBean voiceBoy = new Gson().fromJson(voiceString, HomeVoiceBean.class);
                        if (voiceBoy != null) {
                            togglePlay(voiceBoy);
                        }
                        break;
                    }

                    case EVENT_SERVICE_VOICE_PLAY_PREV: {
                        HomeVoiceBean previous = getPreviousVoice();
                        if (previous != null) {
                            togglePlay(previous);
                        }
                        break;
                    }

                    case EVENT_SERVICE_VOICE_PROGRESS: {
                        // The progress value defaults to 0 when absent and is passed to seekTo
                        // unchanged.
                        int progress = intent.getIntExtra("progress", 0);
                        musicPlayer.seekTo(progress);
                        break;
                    }

                    case EVENT_SERVICE_VOICE_RESUME_OR_PAUSE:
                        musicPlayer.togglePlayback();
                        break;

                    case EVENT_SERVICE_VOICE_PAUSE:
                        musicPlayer.pause();
                        break;
                    case EVENT_SERVICE_VOICE_RESUME:
                        musicPlayer.resume();
                        break;

                    case EVENT_SERVICE_VOICE_PLAY_NEXT: {
                        HomeVoiceBean next = getNextVoice();
                        if (next != null) {
                            togglePlay(next);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.error(e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onStop(String path) {
        // Stop, completion and interrupt all clear playing and remove the foreground notification;
        // only onCompletion then advances to another voice.
        playing = false;
        if (!TextUtils.isEmpty(path)) {
            AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_HOME_VOICE_PLAYER_STOP", path));
        }
        stopForeground(true);
    }

    @Override
    public void onStart(String path) {
        playing = true;
        // duration is read once playback starts, and onProgress divides by it to get the played
        // fraction.
        duration = musicPlayer.getDuration();
        if (!TextUtils.isEmpty(path)) {
            AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_HOME_VOICE_PLAYER_START", path));
        }
        showForegroundNotification();
    }

    public static void sendProgress(Context context, int progress) {
        Intent intent = new Intent(context, HomeVoiceService.class);
        intent.putExtra("action", EVENT_SERVICE_VOICE_PROGRESS);
        intent.putExtra("progress", progress);
        context.startService(intent);
    }

    @Override
    public void onProgress(String path, long progress) {
        if (!TextUtils.isEmpty(path)) {
            EventMusicBean trendPlayer = new EventMusicBean();
            trendPlayer.setPath(path);
            trendPlayer.setProgress(progress);
            // Fraction of the clip played; with duration 64000 and progress 16000 it is 0.25.
            // Progress events are posted only when the player supplies a path.
            trendPlayer.setProgressFloat(1f * progress / duration);
            AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_HOME_VOICE_PLAYER_PROGRESS", trendPlayer));
        }
    }

    @Override
    public void onCompletion(String path) {
        playing = false;
        if (!TextUtils.isEmpty(path)) {
            AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_HOME_VOICE_PLAYER_COMPLETE", path));
        }
        stopForeground(true);
        // In repeat-one mode next is the same voice, so togglePlay finds its md5 in the current
        // source and calls togglePlayback instead of reloading it.
        HomeVoiceBean next = getNextVoice();
        if (next != null) {
            togglePlay(next);
        }
    }

    @Override
    public void onInterrupt(String path) {
        playing = false;
        if (!TextUtils.isEmpty(path)) {
            AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_HOME_VOICE_PLAYER_STOP", path));
        }
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
