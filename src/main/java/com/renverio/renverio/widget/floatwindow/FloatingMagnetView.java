/*
 * Floating view the user can drag around the screen, which snaps to the nearer side edge on
 * release. On down it records the finger and view positions. Once the finger passes the touch slop
 * it moves the view by the finger's offset, keeping Y between the status bar and the bottom bound.
 * On up it reports either a click or a release to the MagnetViewListener. MagnetAnimator reposts
 * itself on the main looper each frame for 400 ms, and a new down cancels it.
 */
package com.renverio.renverio.widget.floatwindow;

import app.floatwindow.MagnetViewListener;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 磁力吸附动画
 */
public class FloatingMagnetView extends FrameLayout {

    public MagnetViewListener magnetViewListener;
    /**
     * When false, touches get the plain FrameLayout handling and none of the drag logic runs.
     */
    public boolean draggable;
    public Point screenSize;
    public int maxY;
    public int maxX;
    /**
     * Top limit for dragging, set to the status bar height; X is never clamped.
     */
    public int minY;
    public float viewDownX;
    public float viewDownY;
    public float downRawY;
    public float downRawX;
    public long downTime;
    public int touchSlop;
    public boolean isDragging;

    public static void moveView(FloatingMagnetView view, float deltaX, float deltaY) {
        view.moveBy(deltaX, deltaY);
    }

    protected class MagnetAnimator implements Runnable {
        public Handler handler = new Handler(Looper.getMainLooper());

        public float targetX;
        public float targetY;
        public long startTime;

        public MagnetAnimator() {}

        public static void cancel(MagnetAnimator magnetAnimator) {
            magnetAnimator.stop();
        }

        public void moveTo(float targetX, float targetY) {
            this.targetX = targetX;
            this.targetY = targetY;
            this.startTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // When the root view has no parent, the frame returns without reposting, which ends
            // the animation.
            if (FloatingMagnetView.this.getRootView() == null
                    || FloatingMagnetView.this.getRootView().getParent() == null) {
                return;
            }

            // 动画时长 400ms
            float progress = Math.min(1, (System.currentTimeMillis() - startTime) / 400.0F);

            // Each frame covers a growing share of the remaining gap. Started 200 ms ago, progress
            // is 0.5, so a view at x 100 with target 13 moves by -43.5 to 56.5. From 400 ms on,
            // progress is 1 and the view lands exactly on the target.
            float deltaX = (targetX - FloatingMagnetView.this.getX()) * progress;
            float deltaY = (targetY - FloatingMagnetView.this.getY()) * progress;
            moveView(FloatingMagnetView.this, deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

        public final void stop() {
            handler.removeCallbacks(this);
        }
    }


    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MagnetAnimator animator;

    public FloatingMagnetView setDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public final void init() {
        animator = new MagnetAnimator();
        minY = DisplayUtils.getStatusBarHeight(getContext());
        screenSize = DisplayUtils.getScreenSize(getContext());
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Before layout getWidth and getHeight are 0, so these bounds equal the screen size; they
        // are refreshed on each touch down.
        updateBounds();
    }


    /**
     * 贴边动画实现
     */
    public void animateToEdge() {
        // Screen width 1080 and view width 200 give maxX 880, so the view docks at x 867 on the
        // right or 13 on the left; Y stays unchanged.
        float rightAnchor = maxX - 13;     // 右边停靠
        float leftAnchor = 13;

        // 确定停靠位置
        float targetX = isOnLeftSide()? leftAnchor : rightAnchor;

        // 执行动画
        animator.moveTo(targetX, getY());
    }

    /**
     * 判断是否在左侧
     */
    public boolean isOnLeftSide() {
        int middle = maxX / 2;
        return getX() < middle;
    }

    /**
     * 更新可移动边界
     */
    public void updateBounds() {
        maxX = screenSize.x - getWidth();
        maxY = screenSize.y - getHeight();
    }

    public void notifyClick() {
        if (magnetViewListener != null) {
            magnetViewListener.onClick(this);
        }
    }

    public void notifyMove() {
        if (magnetViewListener != null) {
            magnetViewListener.onMove(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggable) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleDown(event);
                updateBounds(); // 提前刷新边界
                // Stops any running snap so it does not keep moving the view under the finger.
                MagnetAnimator.cancel(animator);
                return true;

            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the down point, so jitter within the slop leaves the
                // view in place and still counts as a click.
                if (Math.abs(event.getRawX() - downRawX) > touchSlop ||
                    Math.abs(event.getRawY() - downRawY) > touchSlop) {
                    handleDrag(event);
                }
                return true;

            case MotionEvent.ACTION_UP:
                // The snap runs on every up, for taps as well as drags.
                animateToEdge();
                if (!isDragging) {
                    notifyClick();
                } else {
                    notifyReleased(event.getRawY()); // 释放时通知
                }
                return true;
        }
        return true;
    }

    public final void handleDown(MotionEvent event) {
        isDragging = false;
        viewDownX = getX();
        viewDownY = getY();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downTime = System.currentTimeMillis();
    }

    public final void handleDrag(MotionEvent event) {
        isDragging = true;
        // Absolute rather than incremental: a finger 30 px right of its down point puts the view
        // 30 px right of where it started.
        float newX = viewDownX + event.getRawX() - downRawX;
        float newY = viewDownY + event.getRawY() - downRawY;

        // 边界约束
        newY = (float) Math.max(minY, newY);  // 不超过顶部
        // With minY 60 and maxY 1700, a target Y of 20 becomes 60 and 1800 becomes 1700.
        newY = (float) Math.min(maxY, newY); // 不超过底部

        setX(newX);
        setY(newY);
        notifyMove();
    }

    public void notifyReleased(float y) {
        if (magnetViewListener != null) {
            magnetViewListener.onRelease(this, y);
        }
    }

    public final void moveBy(float deltaX, float deltaY) {
        setX(getX() + deltaX);
        setY(getY() + deltaY);
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        magnetViewListener = listener;
    }
}
