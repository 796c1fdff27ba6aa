/*
 * Draws a ring: a full circle in the background color, then an arc in the progress color whose
 * size comes from progress / maxProgress of 360 degrees. Progress is either set directly through
 * setProgress or driven by a ValueAnimator counting 0 to 3600 over a given duration, with this
 * view as its update listener. Colors, stroke and direction are read once in the constructor and
 * baked into the paint by initPaint. Detaching from the window removes the animator's listeners
 * and ends it.
 */
package com.renverio.renverio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.cpdd.R;

/**
 * 圆形进度条View
 */
public class CircleProgressView extends View implements ValueAnimator.AnimatorUpdateListener {
    public Paint paint;
    public long progress;
    public long maxProgress = 100;

    /**
     * 进度条颜色
     */
    public int progressColor;

    /**
     * 进度条背景颜色
     */
    public int backgroundColor;
    /**
     * 进度条宽度
     */
    public float strokeWidth;
    /**
     * Stroke cap是否圆形
     */
    public boolean roundCap;
    public boolean reverse;

    public ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into the styleable array; the defaults are a fixed green
        // progress color, a background color of 0, a stroke width from the dp_2 resource, flat
        // caps and forward direction.
        TypedArray a = context.obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.CircleProgressView);
        progressColor = a.getColor(1, Color.parseColor("#16E38A"));
        backgroundColor = a.getColor(0, 0);
        strokeWidth = a.getDimensionPixelSize(4, getResources().getDimensionPixelOffset(R.dimen.dp_2));
        roundCap = a.getBoolean(3, false);
        reverse = a.getBoolean(2, false);
        a.recycle();
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(progressColor);
        if (roundCap) {
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * 设置进度
     */
    public void setProgress(long progress) {
        // Only the upper bound is clamped, so a negative value is stored as given; onDraw then
        // gets a negative sweep and skips the progress arc.
        this.progress = progress > maxProgress ? maxProgress : progress;
        invalidate();
    }

    /**
     * 按一定时长激活进度
     */
    public void animateProgress(int duration) {
        // reset cancels any running animation and clears progress first, so a duration of 0 leaves
        // the progress at 0 and no animation running.
        reset();
        if (duration == 0) {
            return;
        }
        // maxProgress is switched to the animator's range and stays 3600 afterwards; a later
        // setProgress call uses 3600 as its denominator unless setMaxProgress is called.
        maxProgress = 3600;
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 3600);
        }
        // Listeners are cleared before this view is added again, so repeated calls leave exactly
        // one update listener and setProgress runs once per frame.
        animator.removeAllUpdateListeners();
        //设置时间变化监听器
        animator.addUpdateListener(this);
        //设置动画时长
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 3600);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            // Listeners are removed before end(), so the final value that end() jumps to does not
            // reach setProgress.
            animator.end();
        }
    }

    /**
     * 重置进度，结束计时
     */
    public void reset() {
        setProgress(0);
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a square whose side is the smaller measured dimension, so the arcs drawn in
        // onDraw are circles.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // E.g. progress 900 with maxProgress 3600 gives a sweep of 90 degrees.
        float sweepAngle = 360f * progress / maxProgress;
        paint.setColor(backgroundColor);
        // The oval is inset by half the stroke width on every side so the stroke stays inside the
        // view bounds.
        canvas.drawArc(strokeWidth / 2, strokeWidth / 2,
                getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2,
                0, 360, false, paint);
        if (sweepAngle > 0) {
            paint.setColor(progressColor);
            // Angles are in degrees clockwise from 3 o'clock. Forward mode draws the remaining
            // part: a 90-degree progress starts at 0 and sweeps 270, ending at 12 o'clock, so the
            // colored arc shrinks as progress grows. Reverse mode starts at -85 and sweeps the
            // progress angle, so the colored arc grows.
            canvas.drawArc(strokeWidth / 2, strokeWidth / 2,
                    getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2,
                    reverse ? -85 : sweepAngle - 90, reverse ? sweepAngle : 360 - sweepAngle, false, paint);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator is built with ofInt, so the animated value is an Integer.
        setProgress((int) animation.getAnimatedValue());
    }
}
