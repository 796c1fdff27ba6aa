/*
 * Acts as a vertical pager that pages only when sliding is enabled and the touch falls in the
 * right part of the screen; other touches are declined. The screen width is read once in the
 * constructor and serves as the reference for both touch checks.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RoomViewPager extends VerticalViewPager {

    public boolean canSlide = true;
    public int screenWidth;

    public RoomViewPager(Context context) {
        this(context, null);
    }

    public RoomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScreenWidth();
    }

    public final void initScreenWidth() {
        // This width is not refreshed later, so after a rotation the old width is still used.
        screenWidth = DisplayUtils.getScreenSize(getContext()).x;
    }

    // Only touches in the right quarter of the screen may page
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSlide) {
            return false;
        }
        // Example: a screen 1080 px wide gives a threshold of 810, so x = 800 is declined and x =
        // 900 reaches the pager. getX is measured relative to this view.
        if (ev.getX() < (screenWidth * 3f / 4)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSlide) {
            // Returning false here, including for a down event, means later events of this gesture
            // are not sent to the pager.
            return false;
        }
        if (event.getX() < (screenWidth * 3f / 4)) {
            return false;
        }
        return super.onTouchEvent(event);
    }


    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

}
