/*
 * FrameLayout that can be switched to take every touch event away from its children.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class InterceptFrameLayout extends FrameLayout {

    public boolean interceptAll;

    public InterceptFrameLayout(Context context) {
        super(context);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptFrameLayout setInterceptAll(boolean interceptAll) {
        this.interceptAll = interceptAll;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While interceptAll is set, children get no touches. Otherwise FrameLayout's normal
        // interception rules apply.
        if (interceptAll) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
