package com.renverio.renverio.widget.dallara;

import cn.jzvd.JZUtils;

import app.log.util.LogUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.renverio.cpdd.R;

/**
 * Player with its own layout plus an extra icon, playStateView. The overrides below keep that icon
 * in step with the inherited state value.
 */
public class WatcherPlayerView extends JzvdStd {

    public ImageView playStateView;

    public WatcherPlayerView(Context context) {
        super(context);
    }

    public WatcherPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_watcher_player;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Assigned only after super.init(context). The later overrides dereference
        // playStateView and assume this has run.
        playStateView = findViewById(R.id.iv_player_state);
        playStateView.setOnClickListener(this);
        // Clears the touch listener on textureViewContainer, so touches on it no longer reach onTouch below.
        textureViewContainer.setOnTouchListener(null);
    }

    @Override
    public void setAllControlsVisiblity(int first, int second, int third, int fourth, int fifth, int sixth, int seventh) {
        super.setAllControlsVisiblity(first, second, third, fourth, fifth, sixth, seventh);
        bottomContainer.setVisibility(VISIBLE);
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // A progress of 0 is not forwarded, so the bar keeps its last value instead of jumping
        // back to the start.
        if (progress != 0) progressBar.setProgress(progress);
    }

    @Override
    public void setScreenTiny() {
        try {
            // Exceptions from the superclass call are printed and not rethrown.
            super.setScreenTiny();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dissmissControlView() {
        // Values 0, 7 and 8 leave everything as it is. For any other value, hiding startButton and
        // dismissing the popup are posted, so they run later. The popup may be null by then, hence
        // the check.
        if (state != STATE_NORMAL && state != STATE_ERROR && state != STATE_AUTO_COMPLETE) {
            //运行在UI线程
            post(() -> {
                startButton.setVisibility(INVISIBLE);
                PopupWindow popupWindow = clarityPopWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void updateStartImage() {
        // Any value besides 5, 7 and 8 resets both icons to play without touching startButton's
        // visibility.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.ic_video_pause);
            playStateView.setImageResource(R.mipmap.ic_sign_in_stop);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            playStateView.setImageResource(R.mipmap.ic_sign_in_play);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.ic_video_play);
            playStateView.setImageResource(R.mipmap.ic_sign_in_play);
        } else {
            startButton.setImageResource(R.mipmap.ic_video_play);
            playStateView.setImageResource(R.mipmap.ic_sign_in_play);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        playStateView.setImageResource(R.mipmap.ic_sign_in_play);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        playStateView.setImageResource(R.mipmap.ic_sign_in_stop);
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        playStateView.setImageResource(R.mipmap.ic_sign_in_stop);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs for every view. Only playStateView is handled here, and values other
        // than 0, 5, 6 and 7 do nothing.
        if (v.getId() == playStateView.getId()) {
            if (state == STATE_NORMAL) {
                startVideo();
            } else if (state == STATE_PLAYING) {
                //播放中->暂停
                mediaInterface.pause();
                onStatePause();
            } else if (state == STATE_PAUSE) {
                //暂停中->继续播放
                mediaInterface.start();
                onStatePlaying();
            } else if (state == STATE_AUTO_COMPLETE) {
                startVideo();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            try {
                long totalLength = getDuration();
                // progress * totalLength is computed in long, so long durations do not overflow.
                // Example: progress 25 of 200000 ms gives 50000 ms. On an exception the label
                // keeps its old text.
                long postion = progress * totalLength / 100;
                currentTimeTextView.setText(JZUtils.stringForTime(postion));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both touch handlers only log and return false, so they never consume an event.
        LogUtil.log("onTouch:" + v);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtil.log("onTouchEvent:" + event.getAction());
        return false;
    }
}
