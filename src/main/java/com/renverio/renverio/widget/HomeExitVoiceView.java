/*
 * A floating voice button that either reports taps or, while drag is enabled, can be dragged
 * around the screen. onTouchEvent records the press point, moves the view once the finger passes
 * the system touch slop, and on release snaps the view back and reports either a click or the drop
 * point through DragListener. showVoiceIndicator and hideVoiceIndicator switch between the
 * animated indicator and the static image, and they also turn dragging on and off.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class HomeExitVoiceView extends FrameLayout {

    public IndicatorView mIndicatorVoice;
    public ImageView mIvVoiceBgm;

    public Point screenSize;
    public int touchSlop;
    /**
     * Vertical drag limits: the status bar height at the top and the screen height at the bottom.
     * X has no limit.
     */
    public int minY;
    public int maxY;

    public boolean dragEnabled;
    public float startX;
    public float startY;
    public float downRawX;
    public float downRawY;
    /**
     * Set once the finger has left the slop area and kept until the next press.
     */
    public boolean isDragging;

    public DragListener listener;

    public HomeExitVoiceView(Context context) {
        this(context, null);
    }

    public HomeExitVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeExitVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_exit, this, true);
        ButterKnife.bind(this);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        minY = DisplayUtils.getStatusBarHeight(getContext());
        screenSize = DisplayUtils.getScreenSize(getContext());
        maxY = screenSize.y;
    }

    public HomeExitVoiceView setListener(DragListener listener) {
        this.listener = listener;
        return this;
    }

    public HomeExitVoiceView setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
        return this;
    }

    public void showVoiceIndicator() {
        mIndicatorVoice.setVisibility(VISIBLE);
        mIvVoiceBgm.setVisibility(INVISIBLE);
        mIndicatorVoice.startAnimation();
        setDragEnabled(true);
    }

    public void hideVoiceIndicator() {
        mIndicatorVoice.stopAnimation();
        mIndicatorVoice.setVisibility(INVISIBLE);
        mIvVoiceBgm.setVisibility(VISIBLE);
        setDragEnabled(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled) {
            // With drag disabled, every event is consumed and only a release counts as a click.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                notifyClick();
            }
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Asks parent views not to intercept the gesture, so a scrolling parent cannot
                // take the drag away.
                requestDisallowInterceptTouchEvent(true);
                recordTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement counts only after either axis passes the slop. For example, with a slop
                // of 8 and a press at raw (100, 200), a move to (105, 206) is ignored but (110,
                // 200) starts dragging.
                if (Math.abs(event.getRawX() - downRawX) > touchSlop
                        || Math.abs(event.getRawY() - downRawY) > touchSlop) {
                    moveView(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                // setX and setY work through translation, so zeroing it returns the view to its
                // laid-out place on release.
                setTranslationX(0);
                setTranslationY(0);
                //如果移动距离大于点击距离
                if (isDragging) {
                    notifyDragEnd(event.getRawX(), event.getRawY());
                } else {
                    notifyClick();
                }
            default:
                break;
        }
        return true;
    }

    /**
     * 记录按下坐标
     *
     * @param event 触摸事件
     */
    public final void recordTouchDown(MotionEvent event) {
        isDragging = false;
        // Keeps the view's start position and the raw screen press point. Later moves are offsets
        // from these.
        startX = getX();
        startY = getY();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
    }

    /**
     * 移动布局
     *
     * @param event 触摸事件
     */
    public final void moveView(MotionEvent event) {
        isDragging = true;
        setX(startX + event.getRawX() - downRawX);
        // For example, with startY 500 and a press at raw y 900, a move to raw y 300 gives y =
        // -100, which is clamped up to minY.
        float y = startY + event.getRawY() - downRawY;
        if (y < minY) {
            y = minY;
        }
        setY(y > maxY ? maxY : y);
        // Listeners receive raw screen coordinates, not the view's new position.
        notifyDrag(event.getRawX(), event.getRawY());
    }

    public void notifyClick() {
        if (listener != null) {
            listener.onClick();
        }
    }

    public void notifyDrag(float x, float y) {
        if (listener != null) {
            listener.onDrag(x, y);
        }
    }

    public void notifyDragEnd(float x, float y) {
        if (listener != null) {
            listener.onDragEnd(x, y);
        }
    }

    /**
     * Receives taps, raw finger positions during a drag, and the raw release point at the end of a
     * drag.
     */
    public interface DragListener {
        void onClick();

        void onDrag(float rawX, float rawY);

        void onDragEnd(float rawX, float rawY);
    }
}
