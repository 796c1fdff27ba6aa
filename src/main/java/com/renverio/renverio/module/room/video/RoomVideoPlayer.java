/*
 * Customises the JzvdStd player for a shared room, where a host flag decides which controls and
 * retry actions appear. setHost sets that flag and refreshes the retry texts, and
 * setAllControlsVisiblity, setScreenFullscreen and dissmissControlView then show or hide the
 * change-video button from it. Seek bar and drag gestures are turned into second positions for
 * onProgressChangeListener, and seekToSeconds moves playback to a given second. Player events
 * reach the room through the chained listener setters: retry, state, change video, playing and
 * sync.
 */
package com.renverio.renverio.module.room.video;

import app.callback.ActionCallback;
import app.callback.ValueCallback;

import app.log.util.LogUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.renverio.cpdd.R;

/**
 * 房间视频播放器
 *
 */
public class RoomVideoPlayer extends JzvdStd {

    public TextView retryTipView;
    public TextView changeVideoView;
    public TextView syncVideoView;

    /**
     * Each listener is optional: every call site checks it for null, so an unset listener just
     * skips the notification.
     */
    public ActionCallback onRetryListener;
    public ActionCallback onStateListener;
    public ActionCallback onChangeVideoListener;
    public ActionCallback onPlayEndListener;
    public ActionCallback onSyncVideoListener;
    public ValueCallback<Integer> onProgressChangeListener;

    /**
     * When false (the default), the player shows audience texts and the audience retry behaviour.
     */
    public boolean isHost;

    public RoomVideoPlayer(Context context) {
        this(context, null);
    }

    public RoomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This needs retryTipView and mRetryBtn to be set already. isHost is still false here, so
        // the retry text starts in its audience form until setHost is called.
        refreshRetryText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_room_video_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);

        retryTipView = findViewById(R.id.retry_tip);
        changeVideoView = findViewById(R.id.change_video);
        syncVideoView = findViewById(R.id.sync_video);

        replayTextView.setOnClickListener(this);
        changeVideoView.setOnClickListener(this);
        syncVideoView.setOnClickListener(this);
    }

    @Override
    public void setAllControlsVisiblity(int top, int bottom, int select, int start, int loading, int progress, int retry) {
        topContainer.setVisibility(top);
        bottomContainer.setVisibility(bottom);

        // 仅房主显示换视频按钮
        changeVideoView.setVisibility(isHost && screen == SCREEN_NORMAL ? bottom : GONE);

        // 所有人都显示同步按钮
        syncVideoView.setVisibility(bottom);

        loadingProgressBar.setVisibility(start);
        posterImageView.setVisibility(loading);
        bottomProgressBar.setVisibility(progress);
        mRetryLayout.setVisibility(retry);
        mRetryBtn.setVisibility(retry);

        // These two checks run after the line above, so for the host a visible retry or start
        // control shows the button in any screen mode. For example, a host in fullscreen with
        // retry VISIBLE still sees it.
        if (retry == VISIBLE && isHost) {
            changeVideoView.setVisibility(VISIBLE);
        }

        if (start == VISIBLE && isHost) {
            changeVideoView.setVisibility(VISIBLE);
        }

        if (bottom == VISIBLE) {
            // A hidden bottom bar calls cancelProgressTimer, which logs the call.
            startProgressTimer();
        } else {
            cancelProgressTimer();
        }
    }

    @Override
    public void setBufferProgress(int progress) {
        // 不处理
    }

    public void seekToSeconds(int currentTime, boolean fromSeek) {
        // The argument is in seconds and seekToInAdvance is in milliseconds, so 90 becomes 90000.
        seekToInAdvance = currentTime * 1000;
        // A finished player is set up again through reloadUi, and any other state goes straight to
        // startVideo.
        if (state == STATE_AUTO_COMPLETE) {
            reloadUi();
        } else {
            startVideo();
        }
    }

    public RoomVideoPlayer setOnRetryListener(ActionCallback onRetryListener) {
        this.onRetryListener = onRetryListener;
        return this;
    }

    public RoomVideoPlayer setOnStateListener(ActionCallback onStateListener) {
        this.onStateListener = onStateListener;
        return this;
    }

    public RoomVideoPlayer setOnChangeVideoListener(ActionCallback onChangeVideoListener) {
        this.onChangeVideoListener = onChangeVideoListener;
        return this;
    }

    public RoomVideoPlayer setOnPlayEndListener(ActionCallback onPlayEndListener) {
        this.onPlayEndListener = onPlayEndListener;
        return this;
    }

    public RoomVideoPlayer setOnSyncVideoListener(ActionCallback onSyncVideoListener) {
        this.onSyncVideoListener = onSyncVideoListener;
        return this;
    }

    public RoomVideoPlayer setOnProgressChangeListener(ValueCallback<Integer> onProgressChangeListener) {
        this.onProgressChangeListener = onProgressChangeListener;
        return this;
    }

    /**
     * Only the retry text is refreshed here; the change-video button changes on the next setAllControlsVisiblity
     * call.
     */
    public RoomVideoPlayer setHost(boolean host) {
        isHost = host;
        refreshRetryText();
        return this;
    }

    public Bitmap getCurBitmap() {
        // Returns null unless a textureView exists and the state is STATE_PLAYING, so callers must
        // handle null.
        if (textureView == null || !isStatePlaying()) {
            return null;
        }
        return textureView.getBitmap();
    }

    @Override
    public void clickRetryBtn() {
        // The host runs the library retry, which reloads the video. The audience only notifies
        // onRetryListener.
        if (isHost) {
            super.clickRetryBtn();
        } else {
            if (onRetryListener != null) {
                onRetryListener.run();
            }
            // The audience never reloads; it only hides mRetryBtn, whose text refreshRetryText sets
            // for this case.
            mRetryBtn.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void cancelProgressTimer() {
        LogUtil.log("cancelProgressTimer");
        super.cancelProgressTimer();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePlaying() {
        // onPlayEndListener runs each time playback enters the playing state, after the library
        // has updated its own UI.
        super.onStatePlaying();
        if (onPlayEndListener != null) {
            onPlayEndListener.run();
        }
    }

    @Override
    public void setScreenNormal() {
        // Sets screen and the top controls directly, without the library implementation.
        screen = SCREEN_NORMAL;
        fullscreenButton.setSelected(false);
        backButton.setVisibility(GONE);
        tinyBackImageView.setVisibility(INVISIBLE);
        clarity.setVisibility(GONE);
        topContainer.setVisibility(INVISIBLE);
        batteryTimeLayout.setVisibility(INVISIBLE);
    }

    @Override
    public void setScreenTiny() {
        try {
            // Any exception from the library's tiny-screen switch is printed and swallowed, so the
            // player stays in its current mode.
            super.setScreenTiny();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setScreenFullscreen() {
        screen = SCREEN_FULLSCREEN;
        fullscreenButton.setSelected(true);
        backButton.setVisibility(VISIBLE);
        tinyBackImageView.setVisibility(INVISIBLE);
        // With a single entry in jzDataSource.urlsMap, clarity stays hidden.
        if (jzDataSource.urlsMap.size() == 1) {
            clarity.setVisibility(GONE);
        } else {
            // With more than one entry, the clarity label shows the current key of jzDataSource.
            clarity.setText(jzDataSource.getCurrentKey().toString());
            clarity.setVisibility(VISIBLE);
        }
        topContainer.setVisibility(VISIBLE);
        batteryTimeLayout.setVisibility(VISIBLE);

        // The change-video button is always hidden in fullscreen. setAllControlsVisiblity can show
        // it again for the host when retry or start is visible.
        changeVideoView.setVisibility(GONE);
    }

    @Override
    public void dissmissControlView() {
        // In these states the controls stay on screen, because no playback is running for them to
        // cover.
        if (state == STATE_NORMAL
                || state == STATE_ERROR
                || state == STATE_AUTO_COMPLETE) {
            return;
        }
        // Hiding is posted to the view's message queue, so it runs on the UI thread even when
        // called from a timer thread.
        post(() -> {
            bottomContainer.setVisibility(INVISIBLE);
            topContainer.setVisibility(INVISIBLE);
            changeVideoView.setVisibility(GONE);
            syncVideoView.setVisibility(INVISIBLE);

            // While screen is SCREEN_TINY, bottomProgressBar stays as it was.
            if (screen != SCREEN_TINY) {
                bottomProgressBar.setVisibility(VISIBLE);
            }

            cancelProgressTimer();
        });
    }

    public boolean isStatePlaying() {
        return state == STATE_PLAYING;
    }

    public void pauseIfPlaying() {
        if (state == STATE_PLAYING) {
            // Pauses the media first, then lets onStatePause update the state and UI. Nothing
            // happens in any other state.
            mediaInterface.pause();
            onStatePause();
        }
    }

    public void refreshRetryText() {
        // The host sees a reload label and the play-failed message. The audience sees a confirm
        // label and its own message.
        retryTipView.setText(isHost ? R.string.room_video_play_failed : R.string.room_video_play_failed_audience);
        mRetryBtn.setText(isHost ? "重新加载" : "确定");
    }

    @Override
    public void updateStartImage() {
        // Every state but STATE_PLAYING deselects startButton; only STATE_AUTO_COMPLETE notifies
        // onStateListener.
        if (state == STATE_PLAYING) {
            startButton.setSelected(true);
        } else if (state == STATE_ERROR) {
            startButton.setSelected(false);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setSelected(false);
            if (onStateListener != null) {
                onStateListener.run();
            }
        } else {
            startButton.setSelected(false);
        }
    }

    public void reloadUi() {
        // This redraws with the current values before startVideo.
        setUp(jzDataSource, screen, mediaInterfaceClass);
        startVideo();
    }

    @Override
    public void onClick(View v) {
        // The library handles its own controls first. Then only the change-video and sync ids are
        // passed on to the room listeners.
        super.onClick(v);

        if (v.getId() == R.id.change_video) {
            if (onChangeVideoListener != null) {
                onChangeVideoListener.run();
            }
        } else if (v.getId() == R.id.sync_video) {
            if (onSyncVideoListener != null) {
                onSyncVideoListener.run();
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Treats the progress as a percentage of the duration in milliseconds. For example, 25 of
        // a 200000 ms video gives 50000 ms, which is reported as 50 seconds.
        long time = seekBar.getProgress() * getDuration() / 100;

        if (onProgressChangeListener != null) {
            onProgressChangeListener.accept((int) (time / 1000));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.surface_container:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        startDismissControlViewTimer();
                        if (mChangePosition) {
                            long duration = getDuration();
                            // A drag position of 30000 ms in a 120000 ms video gives 25. A zero
                            // duration is replaced by 1, so the division cannot throw.
                            int progress = (int) (mSeekTimePosition * 100L / (duration == 0 ? 1 : duration));
                            bottomProgressBar.setProgress(progress);
                        }
                        break;
                }
                gestureDetector.onTouchEvent(event);
                break;
            case R.id.bottom_seek_progress:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // While the seek bar is held, the auto-hide timer is cancelled. On release
                        // it starts again.
                        cancelDismissControlViewTimer();
                        break;
                    case MotionEvent.ACTION_UP:
                        startDismissControlViewTimer();
                        break;
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the views still get their normal touch
        // handling.
        return false;
    }

    public void setSeekBarEnable(boolean enable) {
        // Enables or disables dragging on the seek bar.
        progressBar.setEnabled(enable);
    }
}
