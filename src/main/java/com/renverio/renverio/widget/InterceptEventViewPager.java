/*
 * Claims every touch event before its children see it, so page content receives no touches and the
 * pager itself handles all gestures.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class InterceptEventViewPager extends ViewPager {

    public InterceptEventViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
