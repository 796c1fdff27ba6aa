/*
 * Plays one trend's voice clip at a time in a started service and reports playback to the rest of
 * the app through AppEventBus. Callers use the static helpers, which put an action string and
 * extras into an Intent and call startService. onStartCommand then routes each action to the
 * MusicPlayer that onCreate builds. The player calls back into the AudioEventListener methods.
 * These update the static isPlaying, duration and currentTrend fields, post start, progress,
 * complete and stop events, and raise or drop the foreground notification. onDestroy resets the
 * static state and releases the player.
 */
package com.renverio.renverio.service;

import app.audio.player.AudioEventListener;
import app.config.StoragePaths;
import com.app.core.util.AppEventBus;
import app.common.util.CdnUrl;
import app.common.util.FileUtils2;
import app.common.util.notification.NotificationHelper;

import io.reactivex.disposables.CompositeDisposable;

import app.log.util.LogUtil;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.renverio.cpdd.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.bean.EventMusicBean;
import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;

public class TrendVoiceService extends Service implements AudioEventListener {

    /**
     * Built in initPlayer during onCreate, so it already exists when onStartCommand runs.
     */
    public MusicPlayer musicPlayer;
    /**
     * These fields are static so callers can read playback state through the static getters
     * without binding, since onBind returns null. onDestroy resets all three.
     */
    public static int duration;
    public static boolean isPlaying;
    public static TrendListBean.TrendBean currentTrend;
    public CompositeDisposable disposable;

    /**
     * 播放好声音
     *
     * @param context
     * @param trendBean
     */
    public static void playTrend(Context context, TrendListBean.TrendBean trendBean) {
        Intent intent = new Intent(context, TrendVoiceService.class);
        intent.putExtra("action", "EVENT_SERVICE_VOICE_PLAY");
        intent.putExtra("trend", trendBean);
        context.startService(intent);
    }

    /**
     * resume trend
     *
     * @param context
     */
    public static void resumeService(Context context) {
        Intent intent = new Intent(context, TrendVoiceService.class);
        intent.putExtra("action", "EVENT_SERVICE_VOICE_RESUME");
        context.startService(intent);
    }

    /**
     * pause trend
     *
     * @param context
     */
    public static void pauseService(Context context) {
        // When nothing is playing, no intent is sent, so a pause request never starts the service
        // only to pause it.
        if (!isPlaying) {
            return;
        }
        Intent intent = new Intent(context, TrendVoiceService.class);
        intent.putExtra("action", "EVENT_SERVICE_VOICE_PAUSE");
        context.startService(intent);
    }

    /**
     * 终止TrendVoiceService
     *
     * @param context
     */
    public static void stopService(Context context) {
        // Stopping the service runs onDestroy, which posts the stop and destroy events and
        // releases the player.
        context.stopService(new Intent(context, TrendVoiceService.class));
    }

    /**
     * 拖动进度条
     *
     * @param context
     * @param progress
     */
    public static void sendProgress(Context context, int progress) {
        Intent intent = new Intent(context, TrendVoiceService.class);
        intent.putExtra("action", "EVENT_SERVICE_VOICE_PROGRESS");
        intent.putExtra("progress", progress);
        context.startService(intent);
    }

    public static boolean isPlaying() {
        return isPlaying;
    }

    public static TrendListBean.TrendBean getCurrentTrend() {
        return currentTrend;
    }

    public static int getDuration() {
        return duration;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d("onCreate");
        disposable = new CompositeDisposable();
        prepareService();
    }

    /**
     * prepare
     */
    public final void prepareService() {
        initPlayer();
    }

    /**
     * init Playback
     */
    public final void initPlayer() {
        musicPlayer = new MusicPlayer(this);
        musicPlayer.setCallback(this);
        musicPlayer.setUpdateInterval(64L);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An exception while handling an action is logged instead of crashing the service. This
        // includes the NullPointerException raised when the intent is null.
        try {
            String action = intent.getStringExtra("action");
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case "EVENT_SERVICE_VOICE_PLAY":
                        // A missing or null trend extra is ignored, so nothing plays.
                        TrendListBean.TrendBean trend = intent.getParcelableExtra("trend");
                        if (trend != null) {
                            togglePlay(trend);
                        }
                        break;
                    case "EVENT_SERVICE_VOICE_RESUME_OR_PAUSE":
                        musicPlayer.togglePlayback();
                        break;
                    case "EVENT_SERVICE_VOICE_RESUME":
                        musicPlayer.resume();
                        break;
                    case "EVENT_SERVICE_VOICE_PAUSE":
                        musicPlayer.pause();
                        break;
                    case "EVENT_SERVICE_VOICE_PROGRESS":
                        // If the extra is absent, progress defaults to 0, which seeks to the
                        // start.
                        int progress = intent.getIntExtra("progress", 0);
                        musicPlayer.seekTo(progress);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * toggle播放
     *
     * @param trendBean
     */
    public final void togglePlay(TrendListBean.TrendBean trendBean) {
        // The same clip is detected with contains because the player source is either the cache
        // path or the CDN URL, and both are built from getVoice(). For example, a source ending in
        // a.aac with voice a.aac toggles, and any other voice starts fresh. A null currentTrend
        // after onDestroy forces a fresh start.
        String source = musicPlayer.getSource();
        if (currentTrend != null && !TextUtils.isEmpty(source) && source.contains(trendBean.getVoice())) {
            //toggle play
            musicPlayer.togglePlayback();
        } else {
            //播放音乐
            startPlay(trendBean);
        }
    }

    /**
     * 真正开启播放
     */
    public final void startPlay(TrendListBean.TrendBean trendBean) {
        // Set before playback begins because onStart builds the notification from currentTrend.
        currentTrend = trendBean;
        String path = StoragePaths.cacheAudioDir + trendBean.getVoice();

        // The cached file, named cacheAudioDir plus the voice name, is preferred. The remote URL
        // is used only when that file is absent.
        if (!FileUtils2.isFile(path)) {
            //本地不存在时使用远程地址
            path = CdnUrl.getDongtaiUrl(trendBean.getVoice());
        }
        musicPlayer.playSource(path, false);
    }

    /**
     * 释放服务
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("onDestroy");
        // Static state is cleared so the getters stop reporting a trend once the service is gone.
        isPlaying = false;
        currentTrend = null;
        duration = 0;
        if (disposable != null) {
            disposable.dispose();
        }
        if (musicPlayer != null) {
            // A stop event is posted only if audio was still playing when the service ended.
            if (musicPlayer.isPlaying()) {
                AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_TREND_PLAYER_STOP",
                        musicPlayer.getSource()));
            }
            musicPlayer.release();
        }
        // Posted on every destroy, whether or not anything was playing.
        AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_TREND_PLAYER_DESTROY"));
    }


    /**
     * 设置前台服务优先级
     */
    public final void showForegroundNotification() {
        // Without a trend or its user data no notification is built, and the service does not
        // enter the foreground.
        if (currentTrend == null || currentTrend.getUserData() == null) {
            return;
        }

        Intent intent = new Intent(this, TrendVoiceHomeActivity.class);
        VoiceBean voiveBean = new VoiceBean();
        voiveBean.setUserData(currentTrend.getUserData());
        voiveBean.set_id(currentTrend.get_id());
        // Carries the user data and id so a tap opens TrendVoiceHomeActivity for the trend now
        // playing.
        intent.putExtra("EXTRA_TREND_VOICE_DATA", voiveBean);

        //点击跳转Activity
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        String desc = String.format("正在播放%s的好声音", currentTrend.getUserData().getNickname());
        NotificationHelper helper = NotificationHelper.create(NotificationHelper.NOTIFICATION_ID,
                R.mipmap.ic_system_notification, "CPDD好声音", desc, pendingIntent);
        helper.setAutoCancel(true);
        helper.applyDefaults();
        helper.setChannelName("音乐播放");
        helper.setPriority(1);
        helper.setAlertFlags(false, false, false);
        helper.setOngoing(true);
        helper.setTicker(desc);
        helper.setOnlyAlertOnce(true);
        Notification notification = helper.build();
        // The notification id is the same on every call, so each new clip replaces the previous
        // notification rather than adding another.
        startForeground(NotificationHelper.NOTIFICATION_ID, notification);
    }

    @Override
    public void onStart(String path) {
        isPlaying = true;
        // Captured once per clip and used by onProgress to compute the played fraction.
        duration = musicPlayer.getDuration();
        if (!TextUtils.isEmpty(path)) {
            AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_TREND_PLAYER_START", path));
        }
        showForegroundNotification();
    }

    @Override
    public void onProgress(String path, long progress) {
        if (!TextUtils.isEmpty(path)) {
            EventMusicBean musicBean = new EventMusicBean();
            musicBean.setPath(path);
            musicBean.setProgress(progress);

            // Both values come from the player. For example, a progress of 15000 with a duration
            // of 60000 gives 0.25.
            musicBean.setProgressFloat(progress * 1.0f / duration);
            AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_TREND_PLAYER_PROGRESS",
                    musicBean));
        }
    }

    @Override
    public void onCompletion(String path) {
        // The flag is cleared so pauseService skips sending intents after playback ends.
        isPlaying = false;
        if (!TextUtils.isEmpty(path)) {
            AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_TREND_PLAYER_COMPLETE",
                    path));
        }
        // Removes the notification, but the service keeps running until stopService is called.
        stopForeground(true);
    }

    @Override
    public void onStop(String path) {
        isPlaying = false;
        if (!TextUtils.isEmpty(path)) {
            AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_TREND_PLAYER_STOP",
                    path));
        }
        stopForeground(true);
    }

    @Override
    public void onInterrupt(String path) {
        // An interrupt posts the same STOP event as onStop, so listeners cannot tell the two
        // apart.
        isPlaying = false;
        if (!TextUtils.isEmpty(path)) {
            AppEventBus.getInstance().post(new Event<>("EVENT_TYPE_TREND_PLAYER_STOP",
                    path));
        }
        stopForeground(true);
    }
}
