/*
 * Updates the elapsed-time text and the progress bar once per second while the media player is
 * playing, re-posting itself on the activity's handler. The chain stops at the first tick where
 * the player is missing or not playing, or the video length is not positive.
 */
package app.ui.callback;

import android.view.View;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.renverio.renverio.module.other.ui.VideoWatchActivity;

/**
 * 播放进度轮询任务，每秒更新已播放时间与播放进度。
 */
public class PlaybackProgressTicker implements Runnable {

    public final VideoWatchActivity activity;

    public PlaybackProgressTicker(VideoWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (VideoWatchActivity.getMediaPlayer(activity) != null
                && VideoWatchActivity.getMediaPlayer(activity).isPlaying()) {
            VideoWatchActivity.setPlayState(activity, 1);
            if (activity.videoLength > 0) {
                int position = VideoWatchActivity.getMediaPlayer(activity).getCurrentPosition();
                int currentPosition = position < 0 ? 0 : position;
                activity.tvPlayerTimeProgress.setVisibility(View.VISIBLE);
                long time = TimeUtil.getSecondsByMilliseconds(currentPosition) + 1L;
                activity.tvPlayerTimeProgress.setText(TimeUtil.secToTime(time));
                // The bar shows elapsed seconds plus one, divided by videoLength in the same unit,
                // as a percentage. For example, a time of 5 with a length of 10 gives 50.
                activity.pbPlayer.setProgress((int) (((float) time * 1.0f / (float) activity.videoLength) * 100.0f));
                VideoWatchActivity.getHandler(activity).postDelayed(this, 1000L);
            }
        }
    }
}
