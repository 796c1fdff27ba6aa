package app.image.watcher;

import app.common.util.ViewAnimUtils;

import com.renverio.renverio.widget.dallara.FingerView;
import com.renverio.renverio.widget.dallara.WatcherActivity;

/**
 * @desc: 手指滑动查看图片
 */
public class WatcherFingerListener implements FingerView.OnAlphaChangeListener {

    public final WatcherActivity activity;

    public WatcherFingerListener(WatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAlphaChanged(float alpha) {
        activity.mBackground.setAlpha(alpha);
        // The toolbar hides while the page is dragged and comes back once alpha is back to 1.
        if (alpha != 1) {
            ViewAnimUtils.fadeOut(activity.mLayoutToolBar);
        } else {
            ViewAnimUtils.fadeIn(activity.mLayoutToolBar);
        }
    }

    @Override
    public void onAlphaChangeEnd() {
        // The flag is set before finish so it is in place when the activity closes.
        activity.skipTransition = true;
        activity.finish();
    }
}
