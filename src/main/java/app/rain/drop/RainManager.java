/*
 * Shows a full-screen rain overlay on an activity through one shared instance. showRain removes
 * any earlier overlay and adds a hidden RainView to the window's decor view. It then loads images
 * with Glide: first the background, if one is given, whose listener then loads the drop image;
 * otherwise the drop image directly. release stops, detaches and drops the view, and pending
 * callbacks then stop at their null checks.
 */
package app.rain.drop;

import com.bumptech.glide.Glide;
import app.common.util.DisplayUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renverio.renverio.widget.rain.RainView;

public class RainManager {

    public RainView rainView;

    /**
     * The JVM initializes this holder only on the first getInstance call, so the single instance
     * is created lazily and only once.
     */
    private static class InstanceHolder {
        public static RainManager instance = new RainManager();

        public static RainManager get() {
            return RainManager.InstanceHolder.instance;
        }
    }

    public static RainManager getInstance() {
        return InstanceHolder.get();
    }


    public void showRain(Activity activity, String rain, String bg) {
        release();
        rainView = new RainView(activity);
        rainView.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(rainView, layoutParams1);
        DisplayUtils.applyGlobalViewStyle(rainView);
        if (!TextUtils.isEmpty(bg)) {
            Glide.with(rainView).asBitmap().load(bg).listener(new RainImageCallback(this, rain)).submit();
        } else {
            loadImageUrl(rain);
        }
    }

    public final void loadImageUrl(String url) {
        Glide.with(rainView).asBitmap().load(url).listener(new RainStartCallback(this)).submit();
    }

    public void release() {
        if (rainView != null) {
            rainView.stopAll();
            ViewGroup parent = (ViewGroup) rainView.getParent();
            if (parent != null) {
                parent.removeView(rainView);
            }
            rainView = null;
        }
    }

}
