// Stand-in for CardStackView (com.yuyakaido.android.cardstackview.CardStackLayoutManager), which no registry serves: lays the cards out as a stack and moves the top one away on swipe.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Has no touch handling or animation, and never reads the stored stack side, threshold, degree,
 * directions, method or overlay interpolator, whereas the library drags and rotates the top card
 * by them.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    public final Context context;
    public final CardStackListener listener;
    public StackFrom stackFrom = StackFrom.None;
    public int visibleCount = 3;
    public float translationInterval = 8.0f;
    public float scaleInterval = 0.95f;
    public float swipeThreshold = 0.3f;
    public float maxDegree = 20.0f;
    public List<Direction> directions = Direction.HORIZONTAL;
    public SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    public Interpolator overlayInterpolator;
    public int topPosition;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) return;
        topPosition = Math.min(topPosition, getItemCount() - 1);
        int last = Math.min(getItemCount() - 1, topPosition + visibleCount - 1);
        for (int i = last; i >= topPosition; i--) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = i - topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationY(depth * translationInterval * context.getResources().getDisplayMetrics().density);
        }
        View top = findViewByPosition(topPosition);
        if (top != null && listener != null) listener.onCardAppeared(top, topPosition);
    }

    /** Moves the top card away and shows the next one. */
    public void swipe(RecyclerView recyclerView) {
        if (topPosition >= getItemCount()) return;
        View top = findViewByPosition(topPosition);
        if (listener != null) {
            // Always reports Right and moves the card at once, whereas the library animates a
            // swipe in the set direction.
            listener.onCardSwiped(Direction.Right);
            if (top != null) listener.onCardDisappeared(top, topPosition);
        }
        topPosition++;
        requestLayout();
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        requestLayout();
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }
}
