package com.renverio.renverio.widget;

import app.callback.ResultCallback;
import app.log.util.LogUtil;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * On each move, tells scrollDirectionListener whether the list can still scroll the way the finger
 * is going.
 */
public class InterceptRecycleView extends RecyclerView {

    public float lastTouchY;
    public ResultCallback<Boolean> scrollDirectionListener;

    public InterceptRecycleView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new baseline is taken on every ACTION_DOWN, so a gesture never compares
                // against the previous one.
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                y = ev.getY();
                if (scrollDirectionListener != null) {
                    // The argument is true when y shrank since the last event (finger moved up the
                    // screen) and false when y grew or stayed the same.
                    scrollDirectionListener.onResult(canScrollInDirection(lastTouchY - y > 0));
                }
                // Direction is measured against the previous move, not the down point, so it
                // follows the latest step.
                lastTouchY = y;
                break;
            default:
                break;
        }
        // Tracking only observes; every event still reaches the normal RecyclerView handling.
        return super.dispatchTouchEvent(ev);
    }

    // False when the list is empty or already at the end it is being swiped toward
    public final boolean canScrollInDirection(boolean isUpward) {
        LayoutManager layoutManager = getLayoutManager();
        boolean result = true;
        // Layout managers that are not LinearLayoutManager always report true.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            int itemCount = layoutManager.getItemCount();
            if (itemCount == 0 || isUpward && lastVisibleItemPosition == itemCount - 1
                    || !isUpward && firstVisibleItemPosition == 0) {
                result = false;
            }
        }
        LogUtil.d("InterceptRecycleView:" + result);
        return result;
    }
}
