/*
 * Click handler that ButterKnife binds for the video playback page. The debouncing base class
 * drops clicks that come too close together, and every accepted click, whatever the view, calls
 * the activity's onViewClicked.
 */
package app.ui.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.other.ui.VideoWatchActivity;
import com.renverio.renverio.module.other.ui.VideoWatchActivity_ViewBinding;

/**
 * ButterKnife 绑定用的点击监听器，把视频播放页的点击转发给 Activity。
 */
public class VideoWatchClickListener extends DebouncingOnClickListener {
    public final VideoWatchActivity_ViewBinding binding;
    public final VideoWatchActivity activity;

    public VideoWatchClickListener(VideoWatchActivity_ViewBinding binding,
                                   VideoWatchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
