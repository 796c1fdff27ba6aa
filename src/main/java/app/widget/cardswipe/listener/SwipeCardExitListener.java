/*
 * Completes a card fling when the exit animation ends. It removes the layout's top view,
 * re-enables touch, reports a right or left swipe to the adapter's listener, then advances
 * currentItem and notifies the adapter that the data set changed.
 */
package app.widget.cardswipe.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.cardswipe.SwipeCardLayout;

public class SwipeCardExitListener extends AnimatorListenerAdapter {

    public final SwipeDragCallback owner;
    /**
     * This is the card's horizontal release offset. A positive value reports onCardSwipedRight,
     * and zero or a negative value reports onCardSwipedLeft.
     */
    public final int position;

    public SwipeCardExitListener(SwipeDragCallback callback, int x) {
        this.owner = callback;
        this.position = x;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        SwipeCardLayout layout = owner.swipeCardLayout;

        layout.removeView(layout.topView);
        this.owner.swipeCardLayout.touchDisabled = false;

        if (this.owner.swipeCardLayout.adapter.listener != null) {
            if (this.position > 0) {
                // The item and index are read at currentItem before the increment below, so they
                // describe the card that just left.
                this.owner.swipeCardLayout.adapter.listener.onCardSwipedRight(
                        this.owner.swipeCardLayout.adapter.getItem(this.owner.swipeCardLayout.currentItem),
                        this.owner.swipeCardLayout.currentItem);
            } else {
                this.owner.swipeCardLayout.adapter.listener.onCardSwipedLeft(
                        this.owner.swipeCardLayout.adapter.getItem(this.owner.swipeCardLayout.currentItem),
                        this.owner.swipeCardLayout.currentItem);
            }
        }

        // The increment comes after the callback so the reported index matches the swiped card;
        // the notification that follows lets observers rebuild for the next position.
        this.owner.swipeCardLayout.currentItem++;
        this.owner.swipeCardLayout.adapter.notifyDataSetChanged();
    }
}
