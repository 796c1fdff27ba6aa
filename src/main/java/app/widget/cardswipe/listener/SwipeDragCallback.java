/*
 * Drives dragging of the SwipeCardLayout's top card through ViewDragHelper. Only the top view can
 * be captured, and horizontal movement is not clamped. Rotation follows the swipe ratio, with its
 * sign set by swipedLeft. On release, a card dragged far enough flies off screen; otherwise it
 * settles back to the centre.
 */
package app.widget.cardswipe.listener;

import androidx.customview.widget.ViewDragHelper;

import android.view.View;

import com.renverio.renverio.widget.cardswipe.SwipeCardLayout;

/**
 * 拖动事件的回调
 */
public class SwipeDragCallback extends ViewDragHelper.Callback {
    public final SwipeCardLayout swipeCardLayout;

    public SwipeDragCallback(SwipeCardLayout swipeCardLayout) {
        this.swipeCardLayout = swipeCardLayout;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return child == this.swipeCardLayout.topView;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // Any positive range lets ViewDragHelper treat the view as horizontally draggable.
        return 1;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return left;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // A live drag clears animating, so during a drag the rotation is set here, and during a
        // settle it is set in onViewPositionChanged.
        if (this.swipeCardLayout.animating)
            this.swipeCardLayout.animating = false;

        if (this.swipeCardLayout.topView != null) {
            if (this.swipeCardLayout.swipedLeft) {
                this.swipeCardLayout.topView.setRotation(-(this.swipeCardLayout.getSwipeRatio(child) * this.swipeCardLayout.ROTATION));
            } else {
                this.swipeCardLayout.topView.setRotation(this.swipeCardLayout.getSwipeRatio(child) * this.swipeCardLayout.ROTATION);
            }
        }

        return top;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);

        if (changedView == this.swipeCardLayout.topView) {
            if (this.swipeCardLayout.animating) {
                if (this.swipeCardLayout.swipedLeft) {
                    this.swipeCardLayout.topView.setRotation(-(this.swipeCardLayout.getSwipeRatio(changedView) * this.swipeCardLayout.ROTATION));
                } else {
                    this.swipeCardLayout.topView.setRotation(this.swipeCardLayout.getSwipeRatio(changedView) * this.swipeCardLayout.ROTATION);
                }
            }
        }

        // Reports the top view and the new left edge after every move of the captured view.
        this.swipeCardLayout.adapter.onCardDragged(this.swipeCardLayout.topView, left);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int xNew = releasedChild.getLeft();
        int yNew = releasedChild.getTop();

        // For example, a left edge of -300 gives 150, which swipes the card away only if
        // swipeDistance is below 150.
        float rxNew = Math.abs(xNew) / 2.0f;

        // The last adapter item never leaves: with 5 items, currentItem 4 fails this check and
        // settles back.
        if (rxNew > this.swipeCardLayout.swipeDistance
                && this.swipeCardLayout.currentItem < this.swipeCardLayout.adapter.getCount() - 1) {
            if (releasedChild == this.swipeCardLayout.topView) {
                this.swipeCardLayout.touchDisabled = true;
                // Touch stays disabled until SwipeCardExitListener re-enables it. The card moves a
                // full layout width in the drag direction, and also moves down by the layout
                // height when its top was released at or below the midline.
                this.swipeCardLayout.topView
                        .animate()
                        .translationX(xNew < 0 ? -this.swipeCardLayout.getWidth() : this.swipeCardLayout.getWidth())
                        .translationY(yNew < (this.swipeCardLayout.getHeight() / 2.0f) ? 0.f : this.swipeCardLayout.getHeight())
                        .setListener(new SwipeCardExitListener(this, xNew))
                        .setUpdateListener(animation -> this.swipeCardLayout.adapter.onCardDragged(this.swipeCardLayout.topView, (float) animation.getAnimatedValue() * this.swipeCardLayout.topView.getTranslationX()));
            }
        } else {
            this.swipeCardLayout.animating = true;
            // Centres the card in the layout; with animating set, onViewPositionChanged keeps
            // updating the rotation while it settles.
            this.swipeCardLayout.dragHelper.settleCapturedViewAt(this.swipeCardLayout.centerX - this.swipeCardLayout.childWidth / 2,
                    this.swipeCardLayout.centerY - this.swipeCardLayout.childHeight / 2);
            this.swipeCardLayout.postInvalidate();
        }
    }
}
