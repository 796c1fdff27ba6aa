/*
 * Linear layout manager that keeps a speed factor scaled by screen density and runs each smooth
 * scroll to a position through a SpeedSmoothScroller built with this manager.
 */
package com.renverio.renverio.widget.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.list.scroll.SpeedSmoothScroller;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    public Context context;
    // 滚动速度系数
    public float scrollSpeed = 3f / 100f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        this.context = context;
        updateScrollSpeed();
    }

    public static float getScrollSpeed(ScrollSpeedLinearLayoutManger manager) {
        return manager.scrollSpeed;
    }

    public void updateScrollSpeed() {
        //按屏幕密度重新计算滚动速度
        scrollSpeed = 0.6f * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for each call and given this manager and the RecyclerView's
        // context.
        RecyclerView.SmoothScroller smoothScroller = new SpeedSmoothScroller(this, recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
