/*
 * A FrameLayout that invokes an optional callback for every touch event it receives, then
 * dispatches the event as usual. Children still receive and handle touches unchanged.
 */
package com.renverio.renverio.widget;

import app.callback.ActionCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class EventMonitorFrameLayout extends FrameLayout {

    public ActionCallback touchListener;

    public EventMonitorFrameLayout(Context context) {
        super(context);
    }

    public EventMonitorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventMonitorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Chainable; null turns the reporting off.
     */
    public EventMonitorFrameLayout setTouchListener(ActionCallback touchListener) {
        this.touchListener = touchListener;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Fires before the children see the event and also for move events, so it may run many
        // times per gesture.
        if (touchListener != null)
            touchListener.run();
        return super.dispatchTouchEvent(ev);
    }
}
