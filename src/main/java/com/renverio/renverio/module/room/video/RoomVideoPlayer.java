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

    public ActionCallback onRetryListener;
    public ActionCallback onStateListener;
    public ActionCallback onChangeVideoListener;
    public ActionCallback onPlayEndListener;
    public ActionCallback onSyncVideoListener;
    public ValueCallback<Integer> onProgressChangeListener;

    public boolean isHost;

    public RoomVideoPlayer(Context context) {
        this(context, null);
    }

    public RoomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This needs retryTipView and oOo0Oo0 to be set already. isHost is still false here, so
        // the retry text starts in its audience form until setHost is called.
        refreshRetryText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_room_video_player;
    }

    @Override
    public void O000Oo0O(Context context) {
        super.O000Oo0O(context);

        retryTipView = findViewById(R.id.retry_tip);
        changeVideoView = findViewById(R.id.change_video);
        syncVideoView = findViewById(R.id.sync_video);

        // All three views route to onClick below.
        oOo0OOoO.setOnClickListener(this);
        changeVideoView.setOnClickListener(this);
        syncVideoView.setOnClickListener(this);
    }

    @Override
    public void O0000O0o(int top, int bottom, int select, int start, int loading, int progress, int retry) {
        oOo000o.setVisibility(top);
        oOo00O0.setVisibility(bottom);

        // 仅房主显示换视频按钮
        changeVideoView.setVisibility(isHost && oOOooo00 == 0 ? bottom : GONE);

        // 所有人都显示同步按钮
        syncVideoView.setVisibility(bottom);

        oOo0OO.setVisibility(start);
        oOo0OOO.setVisibility(loading);
        oOo0OO0o.setVisibility(progress);
        oOo0Oo0O.setVisibility(retry);
        oOo0Oo0.setVisibility(retry);

        if (retry == VISIBLE && isHost) {
            changeVideoView.setVisibility(VISIBLE);
        }

        if (start == VISIBLE && isHost) {
            changeVideoView.setVisibility(VISIBLE);
        }

        if (bottom == VISIBLE) {
            // A hidden bottom bar calls o00oOo0, which logs cancelProgressTimer.
            o00ooOOO();
        } else {
            o00oOo0();
        }
    }

    /**
     * This is left empty so the base handling for this call never runs.
     */
    @Override
    public void O00oO0o0(int progress) {
        // 不处理
    }

    public void seekToSeconds(int currentTime, boolean fromSeek) {
        // Seconds become milliseconds: 90 gives 90000. The product is an int, so currentTime must
        // stay below 2,147,484.
        oOOoooo0 = currentTime * 1000;
        if (oOOooOoo == 7) {
            reloadUi();
        } else {
            o00ooOOo();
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
     * Only the retry text is refreshed here; the change-video button changes on the next O0000O0o
     * call.
     */
    public RoomVideoPlayer setHost(boolean host) {
        isHost = host;
        refreshRetryText();
        return this;
    }

    public Bitmap getCurBitmap() {
        // This returns null unless in state 5 (isStatePlaying), so callers must handle null.
        if (oOo00O == null || !isStatePlaying()) {
            return null;
        }
        return oOo00O.getBitmap();
    }

    @Override
    public void o0() {
        if (isHost) {
            super.o0();
        } else {
            if (onRetryListener != null) {
                onRetryListener.run();
            }
            // The audience never reloads; it only hides oOo0Oo0, whose text refreshRetryText sets
            // for this case.
            oOo0Oo0.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void o00oOo0() {
        LogUtil.log("cancelProgressTimer");
        super.o00oOo0();
    }

    @Override
    public void o00oOo0o() {
        super.o00oOo0o();
    }

    @Override
    public void o00oo0oO() {
        super.o00oo0oO();
        // The listener fires only after the base handling completes.
        if (onPlayEndListener != null) {
            onPlayEndListener.run();
        }
    }

    @Override
    public void o00ooO() {
        oOOooo00 = 0;
        oOOooooo.setSelected(false);
        oOo0OO0O.setVisibility(GONE);
        oOo0OOOO.setVisibility(INVISIBLE);
        oOo0OOoo.setVisibility(GONE);
        oOo000o.setVisibility(INVISIBLE);
        oOo0OOO0.setVisibility(INVISIBLE);
    }

    @Override
    public void o00ooO0() {
        // Exceptions from the base call are printed and swallowed.
        try {
            super.o00ooO0();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void o00ooO0o() {
        oOOooo00 = 1;
        oOOooooo.setSelected(true);
        oOo0OO0O.setVisibility(VISIBLE);
        oOo0OOOO.setVisibility(INVISIBLE);
        // With a single entry in oOOooo0.b, oOo0OOoo stays hidden.
        if (oOOooo0.b.size() == 1) {
            oOo0OOoo.setVisibility(GONE);
        } else {
            oOo0OOoo.setText(oOOooo0.oO0Oo00o().toString());
            oOo0OOoo.setVisibility(VISIBLE);
        }
        oOo000o.setVisibility(VISIBLE);
        oOo0OOO0.setVisibility(VISIBLE);

        changeVideoView.setVisibility(GONE);
    }

    @Override
    public void o0O0000() {
        // States 0, 8 and 7 are skipped. The state is checked now, but the hiding is posted and
        // runs later on the view's queue.
        if (oOOooOoo == 0
                || oOOooOoo == 8
                || oOOooOoo == 7) {
            return;
        }
        post(() -> {
            oOo00O0.setVisibility(INVISIBLE);
            oOo000o.setVisibility(INVISIBLE);
            changeVideoView.setVisibility(GONE);
            syncVideoView.setVisibility(INVISIBLE);

            // While oOOooo00 is 2, oOo0OO0o stays as it was.
            if (oOOooo00 != 2) {
                oOo0OO0o.setVisibility(VISIBLE);
            }

            o00oOo0();
        });
    }

    public boolean isStatePlaying() {
        return oOOooOoo == 5;
    }

    public void pauseIfPlaying() {
        // This does nothing outside state 5.
        if (oOOooOoo == 5) {
            oOOoooO0.pause();
            o00oo0o();
        }
    }

    public void refreshRetryText() {
        retryTipView.setText(isHost ? R.string.room_video_play_failed : R.string.room_video_play_failed_audience);
        oOo0Oo0.setText(isHost ? "重新加载" : "确定");
    }

    @Override
    public void o0OoOoOO() {
        // Every state but 5 deselects oOOoooo; only state 7 notifies onStateListener.
        if (oOOooOoo == 5) {
            oOOoooo.setSelected(true);
        } else if (oOOooOoo == 8) {
            oOOoooo.setSelected(false);
        } else if (oOOooOoo == 7) {
            oOOoooo.setSelected(false);
            if (onStateListener != null) {
                onStateListener.run();
            }
        } else {
            oOOoooo.setSelected(false);
        }
    }

    public void reloadUi() {
        // This redraws with the current values before o00ooOOo.
        O0000O0o(oOOooo0, oOOooo00, oOOooo);
        o00ooOOo();
    }

    @Override
    public void onClick(View v) {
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
        // The progress is a percentage of getDuration(). For example, 50 of 120000 gives 60000,
        // reported as 60 seconds, which matches seekToSeconds.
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
                        o0O000Oo();
                        if (oOo0O00o) {
                            long duration = getDuration();
                            // A zero duration is replaced by 1 to avoid dividing by zero, and 100L
                            // keeps the product in long.
                            int progress = (int) (oOo0O0OO * 100L / (duration == 0 ? 1 : duration));
                            oOo0OO0o.setProgress(progress);
                        }
                        break;
                }
                // Every event on the surface is forwarded, not just ACTION_UP.
                oOo0o0o0.onTouchEvent(event);
                break;
            case R.id.bottom_seek_progress:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        o00ooOo();
                        break;
                    case MotionEvent.ACTION_UP:
                        o0O000Oo();
                        break;
                }
                break;
        }
        // This returns false, so the event is not consumed.
        return false;
    }

    public void setSeekBarEnable(boolean enable) {
        oOOooooO.setEnabled(enable);
    }
}
