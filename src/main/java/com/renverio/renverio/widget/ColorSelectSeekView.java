/*
 * A horizontal slider: a rounded solid track, a gradient bar inset inside it, and a thumb drawable
 * whose left edge sits at progress times the travel width (view width minus thumb size). Touch
 * handling starts a drag only when the down point falls inside the thumb's bounds from the last
 * draw; it then maps the finger X to progress on moves beyond the touch slop and reports start,
 * change and end to an OnSeekListener. progress is meant as a 0 to 1 fraction; touch can push it
 * outside that range, and onDraw clamps it back on the next draw.
 */
package com.renverio.renverio.widget;

import android.animation.IntEvaluator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.renverio.cpdd.R;

public class ColorSelectSeekView extends View {

    public int trackHeight;
    public int padding;
    public int spacing;
    public int thumbSize;
    public int trackRadius;
    public int gradientRadius;

    public int touchSlop;

    public IntEvaluator evaluator;
    public GradientDrawable trackGradient;
    public GradientDrawable trackBackground;
    public Drawable thumb;

    public int viewWidth;
    public int viewHeight;

    public RectF thumbRect;

    public float progress;

    public boolean dragging;
    public float downX;
    public float downY;

    public OnSeekListener listener;

    public ColorSelectSeekView(Context context) {
        this(context, null);
    }

    public ColorSelectSeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSelectSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes come from dimension resources as whole pixels.
        trackHeight = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        padding = getResources().getDimensionPixelOffset(R.dimen.dp_2);
        spacing = getResources().getDimensionPixelOffset(R.dimen.dp_20);
        thumbSize = getResources().getDimensionPixelOffset(R.dimen.dp_30);
        trackRadius = getResources().getDimensionPixelOffset(R.dimen.dp_6);
        gradientRadius = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        evaluator = new IntEvaluator();
        initDrawables();
    }

    public final void initDrawables() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // With RIGHT_LEFT the first color sits at the right end of the bar and the second at the
        // left.
        trackGradient = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0xffe0dceb, 0xff553f95});
        // Both stops are the same color, so this drawable is a solid rounded fill.
        trackBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xffffffff, 0xffffffff});
        thumb = getResources().getDrawable(R.mipmap.ic_thumb_color);
        thumbRect = new RectF();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height is always the thumb size whatever the spec asks for; width takes the spec size as
        // given.
        viewHeight = thumbSize;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track spans between the thumb centers at the two extremes. Vertically it runs from
        // trackHeight/2 plus two paddings above the center to trackHeight/2 below it, since the
        // padding terms cancel at the bottom.
        trackBackground.setBounds(thumbSize / 2, viewHeight / 2 - trackHeight / 2 - padding - padding,
                viewWidth - thumbSize / 2, viewHeight / 2 + trackHeight / 2 + padding - padding);
        trackBackground.setCornerRadius(trackRadius);
        trackBackground.draw(canvas);
        trackGradient.setCornerRadius(gradientRadius);
        // Compared with the background, the gradient is inset by two paddings on the left and one
        // padding on the top, right and bottom.
        trackGradient.setBounds(thumbSize / 2 + padding + padding, viewHeight / 2 - trackHeight / 2 - padding,
                viewWidth - thumbSize / 2 - padding, viewHeight / 2 + trackHeight / 2 - padding);
        trackGradient.draw(canvas);
        // E.g. width 330 and thumb 30 give a travel of 300; progress 0.5 puts the thumb's left
        // edge at 150, covering 150 to 180.
        int progressWidth = (int) (progress * (viewWidth - thumbSize));
        // Clamping also writes progress back, so getProgress returns a value in 0 to 1 only after
        // a draw has run.
        if (progressWidth > viewWidth - thumbSize) {
            progressWidth = viewWidth - thumbSize;
            progress = 1f;
        }
        if (progressWidth < 0) {
            progressWidth = 0;
            progress = 0f;
        }
        thumb.setBounds(progressWidth, viewHeight / 2 - thumbSize / 2,
                progressWidth + thumbSize, viewHeight / 2 + thumbSize / 2);
        thumb.draw(canvas);
    }

    /**
     * 返回滑动进度
     */
    public float getProgress() {
        return progress;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float viewX = event.getX();
        float viewY = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = viewX;
                downY = viewY;
                // The hit test uses the thumb bounds set in the last onDraw; before the first draw
                // those bounds are empty, so no drag can start.
                if (isThumbPressed()) {
                    dragging = true;
                    if (listener != null) {
                        listener.onSeekStart(this);
                    }
                } else {
                    dragging = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = viewX - downX;
                // dx is measured from the down point, not the previous move, so once the finger is
                // past the slop every move updates; moving back within the slop of the starting
                // point pauses updates.
                if (dragging && Math.abs(dx) > touchSlop) {
                    // Raw finger X over the travel width; e.g. with a travel of 300, a finger at
                    // x=150 gives 0.5 and the thumb's left edge moves to 150. Values below 0 or
                    // above 1 reach the listener unclamped.
                    progress = viewX / (viewWidth - thumbSize);
                    if (listener != null) {
                        listener.onProgressChanged(this, progress);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // dragging is not cleared on UP or CANCEL; the next DOWN resets it.
                if (dragging && listener != null) {
                    listener.onSeekEnd(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging && listener != null) {
                    listener.onSeekEnd(this);
                }
                break;

        }
        // Every event is consumed so this view keeps receiving the rest of the gesture after DOWN.
        return true;
    }

    public final boolean isThumbPressed() {
        return thumb.getBounds().contains((int) downX, (int) downY);
    }

    public interface OnSeekListener {
        /**
         * 进度改变回调
         *
         * @param progress 进度
         */
        void onProgressChanged(ColorSelectSeekView seekView, float progress);

        /**
         * 开始追踪进度时回调
         */
        void onSeekStart(ColorSelectSeekView seekView);

        /**
         * 结束追踪进度时回调
         */
        void onSeekEnd(ColorSelectSeekView seekView);
    }
}
