/*
 * Maps gestures on the full-screen picture viewer to activity calls. A confirmed single tap goes
 * to onImageViewTouched, a downward fling finishes the activity, and a long press calls
 * showWatchPictureAction.
 */
package app.chat.avchat.callback;

import com.netease.nim.uikit.common.ui.imageview.ImageGestureListener;
import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

public class WatchGestureListener implements ImageGestureListener {
    public final WatchPictureActivity activity;

    public WatchGestureListener(WatchPictureActivity activity) {
        this.activity = activity;
    }

    public void onImageGestureSingleTapConfirmed() {
        this.activity.onImageViewTouched();
    }

    public void onImageGestureFlingDown() {
        this.activity.finish();
    }

    public void onImageGestureLongPress() {
        this.activity.showWatchPictureAction();
    }
}
