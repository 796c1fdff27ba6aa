/*
 * A grid layout manager for RecyclerView with vertical scrolling switched off, while
 * GridLayoutManager still does the layout.
 */
package app.ralnedex.listeners;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.ralnedex.ui.RalneDexMainView;

/**
 * 禁止RecyclerView滑动
 */
public class NonScrollingGridLayoutManager extends GridLayoutManager {

    public final RalneDexMainView mainView;

    public NonScrollingGridLayoutManager(RalneDexMainView mainView, Context context, int spanCount) {
        super(context, spanCount);
        this.mainView = mainView;
    }

    /**
     * Returning false stops vertical scroll gestures. mainView is stored but not read.
     */
    @Override
    public boolean canScrollVertically() { return false;}
}
