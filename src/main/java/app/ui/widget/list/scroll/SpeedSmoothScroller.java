/*
 * Smooth scroller for ScrollSpeedLinearLayoutManger that takes its time per pixel and its
 * direction toward the target position from that layout manager.
 */
package app.ui.widget.list.scroll;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.renverio.renverio.widget.layoutmanager.ScrollSpeedLinearLayoutManger;

public class SpeedSmoothScroller extends LinearSmoothScroller {

    public final ScrollSpeedLinearLayoutManger layoutManager;

    public SpeedSmoothScroller(ScrollSpeedLinearLayoutManger layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Dividing by density (e.g. 3.0) rather than densityDpi (e.g. 480) makes the same speed
        // value give a far longer time per pixel than DpiSmoothScroller.
        return ScrollSpeedLinearLayoutManger.getScrollSpeed(layoutManager) / displayMetrics.density;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // LinearSmoothScroller uses this vector to decide which way to scroll toward the target.
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
