package app.widget.cardswipe.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renverio.renverio.widget.cardswipe.SwipeCardLayout;

public class SwipeCardExitListener extends AnimatorListenerAdapter {

    public final SwipeDragCallback owner;
    /**
     * This is the card's horizontal release offset. A negative value reports onCardSwipedRight,
     * and zero or a positive value reports onCardSwipedLeft.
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

        layout.removeView(SwipeCardLayout.peekTopView(layout));
        // Touch was disabled when the exit animation began. It is re-enabled only after the card
        // is removed.
        SwipeCardLayout.setTouchDisabled(this.owner.swipeCardLayout, false);

        // Callbacks receive the index before it is advanced, so both item and index refer to the
        // card that was just swiped out.
        if (SwipeCardLayout.getAdapter(this.owner.swipeCardLayout).getCallback() != null) {
            if (this.position < 0) {
                SwipeCardLayout.getAdapter(this.owner.swipeCardLayout).getCallback().onCardSwipedRight(
                        SwipeCardLayout.getAdapter(this.owner.swipeCardLayout).getItem(SwipeCardLayout.getCurrentIndex(this.owner.swipeCardLayout)),
                        SwipeCardLayout.getCurrentIndex(this.owner.swipeCardLayout));
            } else {
                SwipeCardLayout.getAdapter(this.owner.swipeCardLayout).getCallback().onCardSwipedLeft(
                        SwipeCardLayout.getAdapter(this.owner.swipeCardLayout).getItem(SwipeCardLayout.getCurrentIndex(this.owner.swipeCardLayout)),
                        SwipeCardLayout.getCurrentIndex(this.owner.swipeCardLayout));
            }
        }

        // The index is advanced before the adapter notifies, so the rebuilt stack starts at the
        // next item.
        SwipeCardLayout.nextItemIndex(this.owner.swipeCardLayout);
        SwipeCardLayout.getAdapter(this.owner.swipeCardLayout).notifyDataSetChanged();
    }
}
