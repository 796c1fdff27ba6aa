// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener), which no registry serves:
// turns taps and long presses on a RecyclerView's items into item click calls.
package com.netease.nim.uikit.common.ui.recyclerview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;

public abstract class SimpleClickListener<T extends IRecyclerView> implements RecyclerView.OnItemTouchListener {
    public GestureDetector gestureDetector;
    public RecyclerView recyclerView;
    public boolean shouldDetectGesture = true;

    public abstract void onItemClick(T adapter, View view, int position);

    public abstract void onItemLongClick(T adapter, View view, int position);

    /**
     * This stub never calls this method or onItemChildLongClick: only whole-item taps and long
     * presses are detected. The UIKit listener also reports clicks on child views that the adapter
     * registers.
     */
    public abstract void onItemChildClick(T adapter, View view, int position);

    public abstract void onItemChildLongClick(T adapter, View view, int position);

    @Override
    @SuppressWarnings("unchecked")
    public boolean onInterceptTouchEvent(@NonNull final RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    View child = rv.findChildViewUnder(ev.getX(), ev.getY());
                    if (child == null) return false;
                    int position = rv.getChildAdapterPosition(child) - ((T) rv.getAdapter()).getHeaderLayoutCount();
                    onItemClick((T) rv.getAdapter(), child, position);
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent ev) {
                    View child = rv.findChildViewUnder(ev.getX(), ev.getY());
                    if (child == null) return;
                    int position = rv.getChildAdapterPosition(child) - ((T) rv.getAdapter()).getHeaderLayoutCount();
                    onItemLongClick((T) rv.getAdapter(), child, position);
                }
            });
        }
        if (shouldDetectGesture) gestureDetector.onTouchEvent(e);
        return false;
    }

    public void setShouldDetectGesture(boolean shouldDetectGesture) {
        this.shouldDetectGesture = shouldDetectGesture;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
