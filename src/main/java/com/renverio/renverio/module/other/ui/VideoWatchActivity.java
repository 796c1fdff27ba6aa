/*
 * Shows a chat video message full screen, downloading the attachment first when it is not yet on
 * the device. onCreate reads the message from the intent, registers statusObserver and
 * progressObserver with the messaging SDK and starts the download if needed. Playback begins in
 * surfaceCreated when the file is already there, or in onDownloadSuccess. playVideo needs both a
 * valid surface and the file, builds a fresh MediaPlayer each time and posts progressTicker on the
 * main-thread handler once playback starts. The static helpers take the activity as their first
 * argument and read or change its fields from outside.
 */
package com.renverio.renverio.module.other.ui;

import app.ui.callback.DownloadProgressObserver;
import app.ui.callback.PlaybackProgressTicker;
import app.ui.callback.VideoMessageObserver;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.io.File;

/**
 * 查看聊天视频: the video of a message is downloaded when it is not on the device yet, then played
 * on the surface.
 */
public class VideoWatchActivity extends BaseActivity implements SurfaceHolder.Callback {

    public View videoIcon;
    public View downloadLayout;
    public SurfaceView surfaceView;
    public ImageView ivPlayerState;
    public TextView tvPlayerTimeProgress;
    public ProgressBar pbPlayer;
    public TextView tvPlayerTimeTotal;

    public IMMessage message;
    public MediaPlayer mediaPlayer;
    public SurfaceHolder surfaceHolder;
    /**
     * Video length in seconds.
     */
    public long videoLength;
    /**
     * 0 stopped, 1 playing.
     */
    public int playState;
    public float lastPercent;
    /**
     * Bound to the main looper so posted work such as progressTicker runs on the UI thread, where
     * the views may be touched.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public VideoMessageObserver statusObserver = new VideoMessageObserver(this);
    public DownloadProgressObserver progressObserver = new DownloadProgressObserver(this);
    public PlaybackProgressTicker progressTicker = new PlaybackProgressTicker(this);

    /**
     * The extra key must match the one onCreate reads back; the message travels as a Serializable
     * extra.
     */
    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent();
        intent.setClass(context, VideoWatchActivity.class);
        intent.putExtra("EXTRA_MESSAGE", message);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_watch);
        hideTitleBar();
        message = (IMMessage) getIntent().getSerializableExtra("EXTRA_MESSAGE");
        // The cast assumes a video message, and any other attachment type throws here. The
        // duration in milliseconds becomes whole seconds for the total time label.
        VideoAttachment attachment = (VideoAttachment) message.getAttachment();
        videoLength = TimeUtil.getSecondsByMilliseconds(attachment.getDuration());
        tvPlayerTimeTotal.setText(TimeUtil.secToTime(videoLength));
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // Both observers are registered before the download below is started, so its status and
        // progress events are not missed; onDestroy removes the same objects.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeAttachmentProgress(progressObserver, true);
        if (isVideoDownloaded(this, message)) {
            downloadLayout.setVisibility(View.GONE);
        } else {
            downloadLayout.setVisibility(View.VISIBLE);
            NIMClient.getService(MsgService.class).downloadAttachment(message, false);
        }
    }

    @Override
    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeAttachmentProgress(progressObserver, false);
        // Passing null drops every pending callback and message on this handler, including a
        // posted progressTicker.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The video plays once both the surface and the file are there.
        if (isVideoDownloaded(this, message)) {
            // If the download finished before the surface existed, playVideo returned early from
            // onDownloadSuccess, and this call is the one that starts playback.
            playVideo();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The surface the player draws on is gone, so the ticker stops and the player is released;
        // when a surface is created again, a new player starts from the beginning.
        handler.removeCallbacks(progressTicker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playState = 0;
    }

    /**
     * Returns without effect while the surface is missing or invalid, since setDisplay needs a
     * live surface. prepare() is synchronous, so start() runs only once the file is ready; if any
     * step throws, a toast is shown, the icons stay and the ticker is not posted.
     */
    public final void playVideo() {
        String path = ((VideoAttachment) message.getAttachment()).getPath();
        if (surfaceHolder == null || surfaceHolder.getSurface() == null || !surfaceHolder.getSurface().isValid()) {
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setOnCompletionListener(player -> {
                playState = 0;
                ivPlayerState.setVisibility(View.VISIBLE);
                videoIcon.setVisibility(View.VISIBLE);
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            showToastRes(R.string.video_exception);
            return;
        }
        videoIcon.setVisibility(View.GONE);
        ivPlayerState.setVisibility(View.GONE);
        handler.post(progressTicker);
    }

    public static IMMessage getMessage(VideoWatchActivity activity) {
        return activity.message;
    }

    /**
     * Downloaded means transferred and the file is on the device.
     */
    public static boolean isVideoDownloaded(VideoWatchActivity activity, IMMessage message) {
        String path = ((VideoAttachment) message.getAttachment()).getPath();
        // The status alone is not enough: the path must also be non-empty and name a file that
        // exists.
        return message.getAttachStatus() == AttachStatusEnum.transferred
                && !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static void onDownloadSuccess(VideoWatchActivity activity, IMMessage message) {
        // The stored message is replaced so later isVideoDownloaded checks, such as in
        // surfaceCreated, see its transferred status and path.
        activity.message = message;
        activity.downloadLayout.setVisibility(View.GONE);
        activity.playVideo();
    }

    public static void onDownloadFailed(VideoWatchActivity activity) {
        activity.downloadLayout.setVisibility(View.GONE);
        activity.showToastRes(R.string.download_video_fail);
    }

    public static MediaPlayer getMediaPlayer(VideoWatchActivity activity) {
        return activity.mediaPlayer;
    }

    public static void setPlayState(VideoWatchActivity activity, int playState) {
        activity.playState = playState;
    }

    public static Handler getHandler(VideoWatchActivity activity) {
        return activity.handler;
    }

    public static float getLastPercent(VideoWatchActivity activity) {
        return activity.lastPercent;
    }

    public static void setLastPercent(VideoWatchActivity activity, float lastPercent) {
        activity.lastPercent = lastPercent;
    }

    /**
     * Shows e.g. "Download video 1.2 MB/3.4 MB" and the share done on the progress bar.
     */
    public static void setDownloadProgress(VideoWatchActivity activity, String prefix, long current, long total) {
        activity.tvPlayerTimeProgress.setVisibility(View.VISIBLE);
        activity.tvPlayerTimeProgress.setText(String.format("%s %s/%s", prefix,
                Formatter.formatShortFileSize(activity, current), Formatter.formatShortFileSize(activity, total)));
        // Integer percentage computed in long arithmetic: 1,200,000 of 3,400,000 bytes gives
        // 120,000,000 / 3,400,000 = 35. A total of 0 or less shows 0 instead of dividing by zero.
        activity.pbPlayer.setProgress(total > 0 ? (int) (current * 100 / total) : 0);
    }
}
