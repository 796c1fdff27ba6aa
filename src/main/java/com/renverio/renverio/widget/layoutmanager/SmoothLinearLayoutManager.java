/*
 * Linear layout manager that exposes a fixed speed factor through a static accessor and runs each
 * smooth scroll to a position through a DpiSmoothScroller built with this manager.
 */
package com.renverio.renverio.widget.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.list.scroll.DpiSmoothScroller;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

    public static float getScrollSpeed(SmoothLinearLayoutManager manager) {
        return manager.scrollSpeed;
    }

    // 滚动速度系数
    public float scrollSpeed = 300;

    public SmoothLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built per call with this manager and the RecyclerView's context.
        RecyclerView.SmoothScroller smoothScroller = new DpiSmoothScroller(this, recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
