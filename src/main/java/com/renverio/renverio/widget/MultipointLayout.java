/*
 * Turns raw touches into drag, scale and rotate values for a GestureListener. Each down or
 * pointer-down resets the gesture. One pointer starts a drag from the centroid; two pointers
 * record their start points and the vector between them, for scale and rotation. Moves that take
 * the centroid past touchSlop report totals measured from that start, not per-event steps. Up,
 * pointer-up and cancel end the gesture, and onGestureEnd fires only if the last move passed the
 * slop. The PointF fields are reused across events, not allocated each time.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 封装多点触摸 的 布局容器
 */
public class MultipointLayout extends FrameLayout {

    public PointF startPoint0 = new PointF(), startPoint1 = new PointF();
    public PointF currentPoint0 = new PointF(), currentPoint1 = new PointF();
    public boolean scaling = false; //缩放

    public PointF downPoint = new PointF(); //拖动
    public PointF centroid = new PointF(); //拖动
    public boolean dragging = false;

    public PointF startVector = new PointF(), currentVector = new PointF(); //旋转
    public boolean rotating = false;

    public boolean moved; //只有动过才通知

    public interface GestureListener {
        void onGestureEnd(); //手势结束回调

        void onDrag(float dx, float dy);  //拖动

        void onRotate(float rotate);  //旋转

        void onScale(float scale);  //缩放
    }

    public GestureListener listener;

    public int touchSlop; //防抖阈值

    public MultipointLayout(Context context) {
        this(context, null);
    }

    public MultipointLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipointLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //通过ViewConfiguration设定阈值
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * 计算两点间距离
     *
     * @param p0 起始点 p1 结束点
     */
    public final float distance(PointF p0, PointF p1) {
        float dx = p1.x - p0.x;
        float dy = p1.y - p0.y;
        // Euclidean distance: from (0,0) to (3,4) gives 5.
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * 计算向量的夹角
     *
     * @param v0 起始向量 v1 结束向量
     */
    public final float calculateAngle(PointF v0, PointF v1) {
        double angleA = Math.atan2(v0.y, v0.x);
        double angleB = Math.atan2(v1.y, v1.x);
        // The difference of the two atan2 angles in degrees, with no wrapping. Vectors (1,0) and
        // (0,1) give 90, while angles of 170 and -170 give -340.
        return (float) Math.toDegrees(angleB - angleA);
    }

    /**
     * 计算多触点中心点
     */
    public final PointF calculateCentroid(MotionEvent event) {
        // The shared centroid must be cleared before summing. Pointers at (0,0) and (100,50) give
        // (50,25), and on pointer-up the lifting pointer is still counted.
        centroid.set(0, 0);
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            centroid.x += event.getX(i);
            centroid.y += event.getY(i);
        }
        centroid.x = centroid.x / count;
        centroid.y = centroid.y / count;
        return centroid;
    }

    /**
     * 分发拖动事件
     *
     * @param centroid 多触点中心点示例
     */
    public void dispatchDrag(PointF centroid) {
        // The offset runs from the down point, so listeners get a running total, not a step since
        // the last move.
        final float dx = centroid.x - downPoint.x;
        final float dy = centroid.y - downPoint.y;
        if (null != listener) {
            listener.onDrag(dx, dy);
        }
    }

    /**
     * 分发缩放事件
     */
    public final void dispatchScale(MotionEvent event) {
        currentPoint0.set(event.getX(0), event.getY(0));
        currentPoint1.set(event.getX(1), event.getY(1));
        // Current spread over starting spread: fingers 100 px apart at the start and 150 px now
        // give 1.5.
        final float scale = distance(currentPoint0, currentPoint1) / distance(startPoint0, startPoint1);
        if (null != listener) {
            listener.onScale(scale);
        }
    }

    /**
     * 分发旋转事件
     */
    public final void dispatchRotate(MotionEvent event) {
        // The vector runs from pointer 0 to pointer 1, as startVector does, so the angle is the
        // turn since the second finger went down.
        currentVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        final float rotate = calculateAngle(startVector, currentVector);
        if (null != listener) {
            listener.onRotate(rotate);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Computed before the switch so that down events can store it as the drag origin.
        final PointF centroid = calculateCentroid(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                //初始化中心点示例
                downPoint.set(centroid);
                //结束之前的手势
                rotating = false;
                scaling = false;
                dragging = false;
                moved = false;
                // Three or more pointers set no mode, so later moves dispatch nothing.
                if (event.getPointerCount() == 2) {
                    //双指触摸 --> 缩放
                    scaling = true;
                    startPoint0.set(event.getX(0), event.getY(0));
                    startPoint1.set(event.getX(1), event.getY(1));
                    //双指触摸 --> 旋转
                    rotating = true;
                    startVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                } else if (event.getPointerCount() == 1) {
                    //单指触摸 --> 拖动
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final float dx = downPoint.x - centroid.x;
                final float dy = downPoint.y - centroid.y;
                // The slop test is against the down point, not the previous move. With touchSlop
                // 8, a centroid 5 px away dispatches nothing and clears moved.
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    //防抖
                    if (dragging) {
                        //分发拖动事件
                        dispatchDrag(centroid);
                    }
                    if (scaling) {
                        //分发缩放事件
                        dispatchScale(event);
                    }

                    if (rotating) {
                        //分发旋转事件
                        dispatchRotate(event);
                    }
                    moved = true;
                } else {
                    moved = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting one of two fingers ends every mode. The remaining finger does not drag until
            // a new down event.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                rotating = false;
                scaling = false;
                dragging = false;
                if (moved && null != listener) {
                    //手势结束回调
                    listener.onGestureEnd();
                }
                break;
        }
        // Returning true keeps the rest of the event stream coming to this view.
        return true;
    }
}
