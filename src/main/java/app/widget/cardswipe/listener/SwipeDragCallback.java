package app.widget.cardswipe.listener;

import androidx.customview.widget.ViewDragHelper;

import android.view.View;

import com.renverio.renverio.widget.cardswipe.SwipeCardLayout;

/**
 * 拖动事件的回调
 */
public class SwipeDragCallback extends ViewDragHelper.Callback {
    /**
     * Only the top card can be captured. It moves freely on both axes, and on release it is either
     * flung off-screen or settled back to the centre.
     */
    public final SwipeCardLayout swipeCardLayout;

    public SwipeDragCallback(SwipeCardLayout swipeCardLayout) {
        this.swipeCardLayout = swipeCardLayout;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return child == SwipeCardLayout.peekTopView(this.swipeCardLayout);
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // Any nonzero range lets horizontal drags be captured. The exact value is not used as a
        // bound.
        return 1;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // The position is not clamped, so the card may leave the layout on either side.
        return left;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // This clamp runs during a user drag, so any settle-back flag left from an earlier release
        // is cleared here.
        if (SwipeCardLayout.isAnimating(this.swipeCardLayout))
            SwipeCardLayout.setAnimating(this.swipeCardLayout, false);

        if (SwipeCardLayout.peekTopView(this.swipeCardLayout) != null) {
            if (SwipeCardLayout.isSwipedLeft(this.swipeCardLayout)) {
                // The rotation is the swipe ratio times the layout rotation, negated for a left
                // swipe. For example, a ratio of 0.5 with a rotation of 20 gives -10 or 10.
                SwipeCardLayout.peekTopView(this.swipeCardLayout).setRotation(-(SwipeCardLayout.getSwipeRatioOf(this.swipeCardLayout, child) * SwipeCardLayout.getRotation(this.swipeCardLayout)));
            } else {
                SwipeCardLayout.peekTopView(this.swipeCardLayout).setRotation(SwipeCardLayout.getSwipeRatioOf(this.swipeCardLayout, child) * SwipeCardLayout.getRotation(this.swipeCardLayout));
            }
        }

        return top;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);

        if (changedView == SwipeCardLayout.peekTopView(this.swipeCardLayout)) {
            // While settling back, rotation is updated here instead of in the drag clamp.
            if (SwipeCardLayout.isAnimating(this.swipeCardLayout)) {
                if (SwipeCardLayout.isSwipedLeft(this.swipeCardLayout)) {
                    SwipeCardLayout.peekTopView(this.swipeCardLayout).setRotation(-(SwipeCardLayout.getSwipeRatioOf(this.swipeCardLayout, changedView) * SwipeCardLayout.getRotation(this.swipeCardLayout)));
                } else {
                    SwipeCardLayout.peekTopView(this.swipeCardLayout).setRotation(SwipeCardLayout.getSwipeRatioOf(this.swipeCardLayout, changedView) * SwipeCardLayout.getRotation(this.swipeCardLayout));
                }
            }
        }

        // This fires on every move, including settle frames, and always reports the current top
        // view.
        SwipeCardLayout.getAdapter(this.swipeCardLayout).onCardDragged(SwipeCardLayout.peekTopView(this.swipeCardLayout), left);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int xNew = releasedChild.getLeft();
        int yNew = releasedChild.getTop();

        // Half the absolute horizontal offset is compared with the threshold. For example, a left
        // of -300 gives 150.
        float rxNew = Math.abs(xNew) / 2.0f;

        // The last card is never swiped away. At index count - 1 it always settles back.
        if (rxNew > SwipeCardLayout.getThreshold(this.swipeCardLayout)
                && SwipeCardLayout.getCurrentIndex(this.swipeCardLayout) < SwipeCardLayout.getAdapter(this.swipeCardLayout).getCount() - 1) {
            if (releasedChild == SwipeCardLayout.peekTopView(this.swipeCardLayout)) {
                // Touch stays disabled until SwipeCardExitListener re-enables it when the
                // animation ends.
                SwipeCardLayout.setTouchDisabled(this.swipeCardLayout, true);
                SwipeCardLayout.peekTopView(this.swipeCardLayout)
                        .animate()
                        .translationX(xNew < 0 ? -this.swipeCardLayout.getWidth() : this.swipeCardLayout.getWidth())
                        .translationY(yNew < (this.swipeCardLayout.getHeight() / 2.0f) ? 0.f : this.swipeCardLayout.getHeight())
                        .setListener(new SwipeCardExitListener(this, xNew))
                        .setUpdateListener(animation -> SwipeCardLayout.getAdapter(this.swipeCardLayout).onCardDragged(SwipeCardLayout.peekTopView(this.swipeCardLayout), (float) animation.getAnimatedValue() * SwipeCardLayout.peekTopView(this.swipeCardLayout).getTranslationX()));
            }
        } else {
            // The animating flag keeps rotation in step while the card settles back to the layout
            // centre.
            SwipeCardLayout.setAnimating(this.swipeCardLayout, true);
            SwipeCardLayout.getDragHelper(this.swipeCardLayout).settleCapturedViewAt(SwipeCardLayout.getCenterX(this.swipeCardLayout) - SwipeCardLayout.getChildWidth(this.swipeCardLayout) / 2,
                    SwipeCardLayout.getCenterY(this.swipeCardLayout) - SwipeCardLayout.getChildHeight(this.swipeCardLayout) / 2);
            this.swipeCardLayout.postInvalidate();
        }
    }
}
