/*
 * Draws nine stacked horizontal bars in a base color and repaints the lowest `level` of them in a
 * highlight color. Unlike the equal-width version, each bar's length grows with its index.
 * Coordinates use a 25-unit-wide design space scaled by width/25, and the height is derived from
 * the width. A repeating animator steps a frame value 0..9 every 200 ms and is cancelled when the
 * view is hidden.
 */
package com.renverio.renverio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.cpdd.R;

public class RecorderVolumeView extends View {
    public final int baseColor = getResources().getColor(R.color.white_10);
    public final int levelColor = getResources().getColor(R.color.white);
    public final int strokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_2);
    public final int animDuration = 200;

    public int level, animFrame, viewWidth, baseBarColor, levelBarColor, barStrokeWidth,
            startX, startY, barGap, barSpacing;
    public Paint baseBarPaint, levelBarPaint;
    public ValueAnimator animator;

    public float scale;

    public RecorderVolumeView(Context context) {
        this(context, null);
    }

    public RecorderVolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecorderVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseBarColor = baseColor;
        levelBarColor = levelColor;
        barStrokeWidth = strokeWidth;
        startY = 66;
        barSpacing = 8;
        startX = 13;
        barGap = 1;
        initPaints();
    }

    public final void initPaints() {
        baseBarPaint = new Paint();
        baseBarPaint.setStyle(Paint.Style.STROKE);
        baseBarPaint.setStrokeWidth(barStrokeWidth);
        baseBarPaint.setStrokeCap(Paint.Cap.ROUND);
        baseBarPaint.setAntiAlias(true);
        baseBarPaint.setColor(baseBarColor);

        levelBarPaint = new Paint();
        levelBarPaint.setStyle(Paint.Style.STROKE);
        levelBarPaint.setAntiAlias(true);
        levelBarPaint.setStrokeWidth(barStrokeWidth);
        levelBarPaint.setStrokeCap(Paint.Cap.ROUND);
        levelBarPaint.setColor(levelBarColor);


        // Created in the constructor, so stopAnimation can cancel it without a null check.
        animator = ValueAnimator.ofInt(0, 9);
        animator.setDuration(animDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animFrame = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < 9; i++) {
            // The right end is 15+i units, so at 250 px wide the bottom bar ends at 150 px and the
            // top bar (i=8) at 230 px; y runs from 660 down to 20 px.
            canvas.drawLine(2 * scale, (startY - barSpacing * i) * scale, (startX + barGap * i + 2) * scale, (startY - barSpacing * i) * scale, baseBarPaint);
        }
            // The lowest `level` bars are redrawn over the base ones with the highlight paint.
            for (int i = 0; i < level; i++) {
                canvas.drawLine(2 * scale, (startY - barSpacing * i) * scale, (startX + barGap * i + 2) * scale, (startY - barSpacing * i) * scale, levelBarPaint);
            }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        scale = viewWidth / 25f;
        // The width comes from the spec whatever its mode; width 0 gives scale 0, and every bar
        // collapses to a point.
        setMeasuredDimension(viewWidth, (int)(66 * viewWidth / 24f));
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            stopAnimation();
        }
    }

    public void stopAnimation() {
        animator.cancel();
    }

    /**
     * Clamped to 0..9, one step for each of the nine bars.
     */
    public void setLevel(int level) {
        if (level < 0) {
            level = 0;
        } else if (level > 9) {
            level = 9;
        }
        this.level = level;
        invalidate();
    }
}
