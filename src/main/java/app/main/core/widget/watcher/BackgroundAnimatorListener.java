package app.main.core.widget.watcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.dallara.WatcherActivity;

/**
 * Once the background blend has run to its end, toColor becomes the viewer's current background
 * color, so the next blend starts from it.
 */
public class BackgroundAnimatorListener extends AnimatorListenerAdapter {
    public final WatcherActivity activity;
    public final int toColor;

    public BackgroundAnimatorListener(WatcherActivity activity, int toColor) {
        this.activity = activity;
        this.toColor = toColor;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.bgColor = toColor;
    }
}
