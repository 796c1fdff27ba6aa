/*
 * Draws a stack of nine equal horizontal bars, all in a base color, then repaints the lowest
 * `level` bars in a highlight color. Geometry is laid out in a design space 25 units wide and
 * scaled by width/25, with the bottom bar at y=66 and the bars 8 units apart. A repeating animator
 * cycles a frame value from 0 to 9 every 200 ms and invalidates on each step, and it is cancelled
 * when the view is hidden.
 */
package com.renverio.renverio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.cpdd.R;

public class RecorderVolumeHorizontalView extends View {
    /**
     * Field initializers run after the super constructor, so resources are ready; the constructor
     * copies these values into the fields that the paints use.
     */
    public final int baseColor = getResources().getColor(R.color.color_d8);
    public final int levelColor = getResources().getColor(R.color.colorPrimary);
    public final int strokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_2);
    public final int animDuration = 200;

    public int level, animFrame, viewWidth, viewHeight, baseBarColor, levelBarColor, barStrokeWidth,
            startX, startY, barGap, barSpacing;
    public Paint baseBarPaint, levelBarPaint;
    public ValueAnimator animator;

    public float scale;
    public boolean reverse;

    public RecorderVolumeHorizontalView(Context context) {
        this(context, null);
    }

    public RecorderVolumeHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecorderVolumeHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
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


        // Nothing in this class starts the animator; it only cancels it.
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
            // Every bar spans x from 2 to startX+barGap*8+2 = 23 units. At 250 px wide the scale
            // is 10, so bar 0 runs at y=660 from 20 to 230 px, and bar 8 runs at y=20.
            canvas.drawLine(2 * scale, (startY - barSpacing * i) * scale, (startX + barGap * 8 + 2) * scale, (startY - barSpacing * i) * scale, baseBarPaint);
        }
        // Highlighted bars overdraw the base bars from the bottom up.
        for (int i = 0; i < level; i++) {
            canvas.drawLine(2 * scale, (startY - barSpacing * i) * scale, (startX + barGap * 8 + 2) * scale, (startY - barSpacing * i) * scale, levelBarPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored and the height follows the width: 250 px wide gives 66*250/24
        // = 687 px after truncation.
        scale = viewWidth / 25f;
        viewHeight = (int) (66 * viewWidth / 24f);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if ((visibility == View.INVISIBLE || visibility == View.GONE) && animator != null) {
            stopAnimation();
        }
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setLevel(int level) {
        // Clamped to 0..9 to match the nine bars, so 12 draws as 9.
        if (level < 0 ) {
            level = 0;
        } else if (level > 9) {
            level = 9;
        }
        this.level = level;
        invalidate();
    }
}
