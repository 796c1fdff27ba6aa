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
 * in step with the inherited oOOooOoo value.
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
    public void O000Oo0O(Context context) {
        super.O000Oo0O(context);
        // Assigned only after super.O000Oo0O(context). The later overrides dereference
        // playStateView and assume this has run.
        playStateView = findViewById(R.id.iv_player_state);
        playStateView.setOnClickListener(this);
        // Clears the touch listener on oOo000O, so touches on it no longer reach onTouch below.
        oOo000O.setOnTouchListener(null);
    }

    @Override
    public void O0000O0o(int first, int second, int third, int fourth, int fifth, int sixth, int seventh) {
        super.O0000O0o(first, second, third, fourth, fifth, sixth, seventh);
        oOo00O0.setVisibility(VISIBLE);
    }

    @Override
    public void O0000O0o(int progress, long position, long duration) {
        super.O0000O0o(progress, position, duration);
        // A progress of 0 is not forwarded, so the bar keeps its last value instead of jumping
        // back to the start.
        if (progress != 0) oOOooooO.setProgress(progress);
    }

    @Override
    public void o00ooO0() {
        try {
            // Exceptions from the superclass call are printed and not rethrown.
            super.o00ooO0();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void o0O0000() {
        // Values 0, 7 and 8 leave everything as it is. For any other value, hiding oOOoooo and
        // dismissing the popup are posted, so they run later. The popup may be null by then, hence
        // the check.
        if (oOOooOoo != 0 && oOOooOoo != 8 && oOOooOoo != 7) {
            //运行在UI线程
            post(() -> {
                oOOoooo.setVisibility(INVISIBLE);
                PopupWindow popupWindow = oOo0Oo00;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void o0OoOoOO() {
        // Any value besides 5, 7 and 8 resets both icons to play without touching oOOoooo's
        // visibility.
        if (oOOooOoo == 5) {
            oOOoooo.setVisibility(VISIBLE);
            oOOoooo.setImageResource(R.mipmap.ic_video_pause);
            playStateView.setImageResource(R.mipmap.ic_sign_in_stop);
        } else if (oOOooOoo == 8) {
            oOOoooo.setVisibility(INVISIBLE);
            playStateView.setImageResource(R.mipmap.ic_sign_in_play);
        } else if (oOOooOoo == 7) {
            oOOoooo.setVisibility(VISIBLE);
            oOOoooo.setImageResource(R.mipmap.ic_video_play);
            playStateView.setImageResource(R.mipmap.ic_sign_in_play);
        } else {
            oOOoooo.setImageResource(R.mipmap.ic_video_play);
            playStateView.setImageResource(R.mipmap.ic_sign_in_play);
        }
    }

    @Override
    public void o00oo0o() {
        super.o00oo0o();
        playStateView.setImageResource(R.mipmap.ic_sign_in_play);
    }

    @Override
    public void o00oo0oO() {
        super.o00oo0oO();
        playStateView.setImageResource(R.mipmap.ic_sign_in_stop);
    }

    @Override
    public void o00oo0o0() {
        super.o00oo0o0();
    }

    @Override
    public void o00oo0oo() {
        super.o00oo0oo();
        playStateView.setImageResource(R.mipmap.ic_sign_in_stop);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs for every view. Only playStateView is handled here, and values other
        // than 0, 5, 6 and 7 do nothing.
        if (v.getId() == playStateView.getId()) {
            if (oOOooOoo == 0) {
                o00ooOOo();
            } else if (oOOooOoo == 5) {
                //播放中->暂停
                oOOoooO0.pause();
                o00oo0o();
            } else if (oOOooOoo == 6) {
                //暂停中->继续播放
                oOOoooO0.start();
                o00oo0oO();
            } else if (oOOooOoo == 7) {
                o00ooOOo();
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
                oOo0000.setText(JZUtils.stringForTime(postion));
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
