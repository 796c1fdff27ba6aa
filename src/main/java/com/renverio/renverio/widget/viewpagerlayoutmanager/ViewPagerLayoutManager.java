package com.renverio.renverio.widget.viewpagerlayoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in a row (or column) like pages, itemSpace apart, and lets a subclass restyle
 * each child from its distance to the centre after every layout and scroll.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    public final int itemSpace;
    /**
     * Children further than half this many items from the centre are hidden; 0 shows all.
     */
    public int maxVisibleItemCount;
    private RecyclerView.ItemDecoration spacingDecoration;

    public ViewPagerLayoutManager(Context context, int itemSpace, int orientation) {
        super(context, orientation, false);
        this.itemSpace = itemSpace;
    }

    public void setMaxVisibleItemCount(int maxVisibleItemCount) {
        this.maxVisibleItemCount = maxVisibleItemCount;
        requestLayout();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        spacingDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                if (getOrientation() == HORIZONTAL) {
                    outRect.set(itemSpace / 2, 0, itemSpace / 2, 0);
                } else {
                    outRect.set(0, itemSpace / 2, 0, itemSpace / 2);
                }
            }
        };
        view.addItemDecoration(spacingDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (spacingDecoration != null) {
            view.removeItemDecoration(spacingDecoration);
            spacingDecoration = null;
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        applyItemProperties();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        applyItemProperties();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        applyItemProperties();
        return scrolled;
    }

    /**
     * The adapter position of the child nearest the centre, or NO_POSITION when empty.
     */
    public int getCurrentPosition() {
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(distanceToCenter(child));
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest == null ? RecyclerView.NO_POSITION : getPosition(nearest);
    }

    public final float distanceToCenter(View child) {
        if (getOrientation() == HORIZONTAL) {
            float center = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            return center - getWidth() / 2f;
        }
        float center = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
        return center - getHeight() / 2f;
    }

    public final void applyItemProperties() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = getOrientation() == HORIZONTAL ? child.getWidth() + itemSpace : child.getHeight() + itemSpace;
            // Distance from the centre in items: 0 for the centred child, 1 for its neighbours.
            float items = size <= 0 ? 0 : Math.abs(distanceToCenter(child)) / size;
            boolean visible = maxVisibleItemCount <= 0 || items <= maxVisibleItemCount / 2f;
            child.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            setItemViewProperty(child, items);
        }
    }

    /**
     * Restyles a child that is the given number of items away from the centre.
     */
    public void setItemViewProperty(View child, float itemsFromCenter) {
    }
}
