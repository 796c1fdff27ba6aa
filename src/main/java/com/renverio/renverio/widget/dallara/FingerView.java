/*
 * A FrameLayout that lets the user drag its content vertically with one finger and reports an
 * opacity that fades as the content moves away from its resting position. onInterceptTouchEvent
 * decides when a mostly vertical drag begins and sets touchState to 1. onTouchEvent then moves the
 * content and, on release, either flings it out or settles it back through the scroller.
 * computeScroll advances those animations frame by frame. touchState 2 marks a multi-pointer
 * gesture: interception is skipped until dispatchTouchEvent resets it. viewHeight, taken at the
 * first layout, scales the opacity and bounds the animations.
 */
package com.renverio.renverio.widget.dallara;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.TouchImageView;

public class FingerView extends FrameLayout {

    // 0: 空闲, 1: 单点拖拽, 2: 多点处理
    public int touchState = 0;

    /**
     * Raw screen coordinates of the last ACTION_DOWN. Each ACTION_MOVE measures against them to
     * detect a drag, and they are reset to (0,0) on up or cancel.
     */
    public PointF downPoint = new PointF();

    public WatcherScroller scroller;

    /**
     * Stays -1 until the first onLayout. It is the divisor for the opacity fraction and the limit
     * that ends an animation in computeScroll.
     */
    public int viewHeight = -1;

    public int lastScrollY = Integer.MIN_VALUE;

    //是否正在回弹动画中
    public boolean isAnimating = false;

    //是否正在向下移动
    public boolean scrollingDown;

    public OnAlphaChangeListener alphaChangeListener;

    /**
     * Raw Y of the previous touch event. Each drag move scrolls by the difference from it.
     */
    public float lastTouchY;

    /**
     * Distance a touch may wander before it is treated as a drag.
     */
    public int pagingTouchSlop;

    /**
     * Speed threshold in pixels per second, compared against the vertical velocity on ACTION_UP.
     */
    public int minFlingVelocity;

    /**
     * Obtained lazily by both touch handlers and recycled on up or cancel, so each gesture starts
     * with a fresh tracker.
     */
    public VelocityTracker velocityTracker;

    public FingerView(Context context) {
        this(context, null);
    }

    public FingerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FingerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Slop and fling threshold come from the scaled system values, so they match the device
     * density.
     */
    public final void init(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        pagingTouchSlop = configuration.getScaledPagingTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        scroller = new WatcherScroller(getContext(), new DecelerateInterpolator());
    }


    /**
     * A positive dy (finger moving down) scrolls by -dy, so scrollY goes negative and the content
     * appears to follow the finger. The alpha is 1 - |scrollY| / viewHeight. With viewHeight 2000
     * and scrollY -500, the listener receives 0.75.
     */
    public final void moveBy(final float dy) {
        scrollBy(0, (int) -dy);
        if (alphaChangeListener != null) {
            final float fraction = 1.0f * Math.abs(getScrollY()) / viewHeight;
            alphaChangeListener.onAlphaChanged(1 - fraction);
        }
    }

    public final void flingOut(final int scrollDirection) {
        // ±10000 is passed as the fling's Y velocity. The start Y is -scrollY, the
        // downward-positive offset used throughout, and the bounds are unlimited so
        // computeScroll's height check is what stops the fling.
        final int finalDy = (int) (Math.signum(scrollDirection) * 10000f);
        scroller.fling(0, -getScrollY(), 0, finalDy, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 手指释放时调用,滚动到原始位置
     */
    public void settleBack(final int duration) {
        // startScroll runs from the current offset -scrollY over a delta of scrollY, so it ends at
        // 0. For scrollY -300 it goes from 300 to 0. isAnimating makes onTouchEvent swallow
        // touches until computeScroll sees the scroller finish.
        if (-getScrollY() != 0) {
            scroller.abortAnimation();
            isAnimating = true;
            scroller.startScroll(0, -getScrollY(), 0, getScrollY(), duration);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            isAnimating = false;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int finalY = scroller.getCurrY();
            // The scroller's Y is the downward offset, so dy is the step from the current offset
            // (-scrollY) to the target. With scrollY -300 and currY 250, dy is -50, and
            // moveBy(-50) scrolls by 50, leaving scrollY at -250.
            int dy = finalY + getScrollY();
            // The animation is force-finished once the target offset plus the step reach
            // viewHeight, which ends a fling when the content is about one view height away.
            if (Math.abs(finalY) + Math.abs(dy) < viewHeight) {
                moveBy(dy);
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                scroller.forceFinished(true);
            }
            // The end callback fires only when the animation finishes with the content still
            // displaced, as after a fling. A settle-back ends at scrollY 0 and does not trigger
            // it.
            if (alphaChangeListener != null && scroller.isFinished()) {
                if (Math.abs(getScrollY()) > 0) {
                    alphaChangeListener.onAlphaChangeEnd();
                }
            }
        } else {
            // No animation is running, so touches are accepted again.
            isAnimating = false;
            super.computeScroll();
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        //这里PointerUp之后修改掉标志位,防止干扰
        int actionMasked = ev.getAction() & ev.getActionMasked();
        // When any pointer lifts or the gesture is cancelled during a multi-pointer gesture, the
        // state returns to 0 before intercept sees the event, so a later single-finger move can
        // start a drag again.
        if ((actionMasked == MotionEvent.ACTION_CANCEL
                || actionMasked == MotionEvent.ACTION_UP
                || actionMasked == MotionEvent.ACTION_POINTER_UP)
                && touchState == 2) {
            touchState = 0;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            // Nulling the field makes the next handler obtain a new tracker instead of reusing the
            // recycled one.
            velocityTracker = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // While the image child is zoomed, the default interception applies so the image keeps its
        // own pan and zoom gestures.
        TouchImageView imageView = findViewById(R.id.iv_image);
        if (imageView != null && imageView.getCurrentZoom() != 1.0f) {
            return super.onInterceptTouchEvent(ev);
        }
        final int action = ev.getActionMasked();

        // During a multi-pointer gesture the children keep every event.
        if (touchState == 2) {
            return super.onInterceptTouchEvent(ev);
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker.clear();
                velocityTracker.addMovement(ev);
                touchState = 0;
                downPoint.x = ev.getRawX();
                downPoint.y = ev.getRawY();
                lastTouchY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float offsetX = Math.abs(ev.getRawX() - downPoint.x);
                final float offsetY = Math.abs(ev.getRawY() - downPoint.y);

                // Only a mostly vertical move is intercepted. With a slop of 16, offsets (x 5, y
                // 30) start a drag, but (x 20, y 30) do not, because horizontal movement has
                // passed the slop.
                if (offsetY > pagingTouchSlop && offsetX < pagingTouchSlop && offsetY > offsetX) {
                    touchState = 1;
                    // Returning true redirects the rest of the gesture to onTouchEvent, which acts
                    // only while touchState is 1.
                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger marks a multi-pointer gesture and leaves it to the children.
                touchState = 2;
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downPoint.x = 0;
                downPoint.y = 0;
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The height is captured once. Later size changes do not update the opacity scale or the
        // animation limit.
        if (viewHeight < 0) {
            viewHeight = getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        if (isAnimating) {
            return true;
        }

        int actionMasked = ev.getAction() & ev.getActionMasked();

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getRawY();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (touchState == 1) {
                    settleBack(300);
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_UP:
                // 处理手指滑动
                if (touchState == 1) {
                    // Units of 1000 give pixels per second. Only the magnitude decides between a
                    // fling and a settle-back. The direction comes from scrollingDown, the sign of
                    // the last non-zero move, not from the velocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    if (Math.abs(-velocityTracker.getYVelocity()) > minFlingVelocity) {
                        flingOut(scrollingDown ? 1 : -1);
                    } else {
                        settleBack(300);
                    }
                    recycleVelocityTracker();
                    return true;
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchState == 1) {
                    float currentY = ev.getRawY();
                    // The sign of dy records the drag direction. A zero delta leaves the previous
                    // direction unchanged.
                    final float dy = currentY - lastTouchY;
                    if (dy > 0) {
                        scrollingDown = true;
                    } else if (dy < 0) {
                        scrollingDown = false;
                    }
                    moveBy(dy);
                    velocityTracker.addMovement(ev);
                    lastTouchY = currentY;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnAlphaChangeListener(final OnAlphaChangeListener alphaChangeListener) {
        this.alphaChangeListener = alphaChangeListener;
    }


    public interface OnAlphaChangeListener {
        void onAlphaChangeEnd();

        void onAlphaChanged(final float interpolatedRatio);
    }
}
