/*
 * Smooth scroller whose time per pixel comes from the layout manager's scroll speed, scaled by the
 * screen's density in dpi.
 */
package app.ui.widget.list.scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.renverio.renverio.widget.layoutmanager.SmoothLinearLayoutManager;

public class DpiSmoothScroller extends LinearSmoothScroller {

    public final SmoothLinearLayoutManager layoutManager;

    public DpiSmoothScroller(SmoothLinearLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // LinearSmoothScroller reads this as milliseconds per pixel, so a larger speed value makes
        // the scroll slower.
        return SmoothLinearLayoutManager.getScrollSpeed(layoutManager) / displayMetrics.densityDpi;
    }

}
