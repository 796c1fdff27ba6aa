/*
 * Image view that reports the end of a long press to a registered callback. Every touch event is
 * consumed and forwarded to a gesture detector whose listener receives this view; that listener
 * can set longPressed through the static setter. When the finger lifts or the gesture is
 * cancelled, the callback gets the value 2 if a long press was active, and the flag is cleared.
 */
package com.renverio.renverio.widget;

import app.callback.ValueCallback;
import app.ui.widget.anim.LongPressGestureListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class LongPressImageView extends AppCompatImageView {
    public Context context;
    /**
     * True while a long press is active; cleared on every up or cancel event.
     */
    public boolean longPressed;
    public ValueCallback<Integer> actionChangeListener;
    public GestureDetector gestureDetector;

    public LongPressImageView(Context context) {
        this(context, null);
    }

    public LongPressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        init();
    }

    public static ValueCallback getActionChangeListener(LongPressImageView view) {
        return view.actionChangeListener;
    }

    /**
     * Static setter for the flag that also returns the value it stored.
     */
    public static boolean setLongPressed(LongPressImageView view, boolean longPressed) {
        view.longPressed = longPressed;
        return longPressed;
    }

    /**
     * Needs context to be assigned first, which the two-argument constructor does just before
     * calling it.
     */
    public final void init() {
        gestureDetector = new GestureDetector(context, new LongPressGestureListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Report the release (2) only when a long press was in progress
                if (actionChangeListener != null && longPressed) {
                    actionChangeListener.accept(2);
                }
                // Cleared even when no callback is registered, so a later tap never reports a
                // stale long press.
                longPressed = false;
            }
        }
        gestureDetector.onTouchEvent(event);
        // Returning true claims the whole gesture, so this view keeps receiving the move, up and
        // cancel events that follow a down.
        return true;
    }

    public void setOnActionChange(ValueCallback<Integer> listener) {
        actionChangeListener = listener;
    }
}
