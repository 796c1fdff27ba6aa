/*
 * RecyclerView that reports down, up and cancel touch events to an optional callback before
 * handling them normally.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch监听RecycleView
 */
public class TouchCallbackRecycleView extends RecyclerView {

    /**
     * Optional: when it is null, touches are handled without any reporting.
     */
    public TouchCallback callback;

    public TouchCallbackRecycleView(Context context) {
        super(context);
    }

    public TouchCallbackRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchCallbackRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (callback != null) {
            // getAction is compared unmasked, so the down and up events of extra fingers do not
            // match. Only the first finger down, the last finger up and a cancel are reported.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    callback.onDown();
                    break;
                case MotionEvent.ACTION_UP:
                    callback.onUp();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    callback.onCancel();
                    break;
            }
        }
        // The callback runs before dispatch and has no effect on whether the event is consumed.
        return super.dispatchTouchEvent(ev);
    }

    public interface TouchCallback {
        void onDown();

        void onUp();

        void onCancel();
    }
}
