/*
 * A Scroller that runs every scroll over one fixed duration, whichever overload starts it.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
    /**
     * Milliseconds; public, so a caller can change it before a scroll starts.
     */
    public int duration = 1500;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Routes the default-duration overload through the fixed one.
        startScroll(startX, startY, dx, dy,duration);
    }

    // The requested duration is ignored in favour of the fixed one.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
