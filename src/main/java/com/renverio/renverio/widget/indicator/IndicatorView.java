/*
 * Draws three equal bars separated by gaps of their own width. While the animator runs, each
 * animated value becomes phase and triggers a redraw, and onDraw turns phase into a height for
 * each bar. startAnimation and stopAnimation can be called repeatedly and in any order. Stopping
 * drops the animator, so the bars fall back to half height.
 */
package com.renverio.renverio.widget.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * "Now playing" mark: three bars that rise and fall while the animation runs and rest at mid height
 * when it stops.
 */
public class IndicatorView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int barCount = 3;
    public float phase = 0f;
    public ValueAnimator animator;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void startAnimation() {
        // A running animator is kept, so repeated calls don't restart the wave; a cancelled or
        // finished one is replaced.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(900);
        // The value runs linearly from 0 to 1 and repeats forever. Since |sin(πx)| has period 1,
        // the wave joins seamlessly at each repeat, one cycle every 900 ms.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Nulling the field is what switches onDraw to the still 0.5 level.
            animator = null;
        }
        phase = 0f;
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // The field stays set after cancelling; a later startAnimation builds a new animator
            // because this one no longer runs.
            animator.cancel();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 14 by 12 dp is the wanted size; resolveSize keeps an exact size from the parent and caps
        // this one by an at-most limit.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (14 * density), widthMeasureSpec),
                resolveSize((int) (12 * density), heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Three bars and two gaps make five equal slots: a 50 px content width gives 10 px bars
        // starting at 0, 20 and 40.
        float barWidth = width / (barCount * 2 - 1);
        for (int i = 0; i < barCount; i++) {
            // Bars are a third of a cycle apart and range from 0.25 to 1 of the height; at phase 0
            // the levels are 0.25, about 0.90 and about 0.90.
            float level = animator == null ? 0.5f
                    : 0.25f + 0.75f * (float) Math.abs(Math.sin(Math.PI * (phase + i / (float) barCount)));
            float left = getPaddingLeft() + i * barWidth * 2;
            float bottom = getPaddingTop() + height;
            canvas.drawRect(left, bottom - height * level, left + barWidth, bottom, paint);
        }
    }
}
