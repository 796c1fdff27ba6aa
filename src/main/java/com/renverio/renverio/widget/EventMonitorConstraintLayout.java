/*
 * A ConstraintLayout that reports every touch event reaching it to an optional callback before
 * dispatching it normally. It observes touches without consuming or changing them.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ActionCallback;

public class EventMonitorConstraintLayout extends ConstraintLayout {

    public ActionCallback touchListener;

    public EventMonitorConstraintLayout(Context context) {
        super(context);
    }

    public EventMonitorConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventMonitorConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns this for chaining; passing null stops the reports.
     */
    public EventMonitorConstraintLayout setTouchListener(ActionCallback touchListener) {
        this.touchListener = touchListener;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs once for each event of a gesture, so a single tap fires it at least twice, for down
        // and up, even when a child handles the touch.
        if (touchListener != null)
            touchListener.run();
        return super.dispatchTouchEvent(ev);
    }
}
