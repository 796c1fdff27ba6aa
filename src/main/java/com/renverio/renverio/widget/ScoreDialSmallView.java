/*
 * Draws a small score dial made of a background image, a 220-degree track arc, a progress arc over
 * the track and the score as a number near the centre. Size changes recompute the centre, radius
 * and bounds. setScore starts a 2-second animator whose updates set the progress sweep and a
 * fraction that counts the number up, and each frame triggers a redraw. onDraw paints background,
 * track, progress and text in that order, so later layers sit on top.
 */
package com.renverio.renverio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.renverio.cpdd.R;

public class ScoreDialSmallView extends View {

    /**
     * Canvas angles run clockwise from 3 o'clock, so the arc goes from 160 to 380 (that is, 20)
     * degrees and leaves a 140-degree gap centred straight down.
     */
    private static final int START_ANGLE = 160;
    private static final int SWEEP_ANGLE = 220;

    public Drawable backgroundDrawable;

    public int centerX;
    public int centerY;

    /**
     * Field initialisers run after the View super constructor and before initPaints, so
     * getResources is usable here.
     */
    public int trackColor = getResources().getColor(R.color.color_f3);
    public int progressColor = Color.parseColor("#FF8BCF45");

    public float radius;
    public int strokeWidth = getResources().getDimensionPixelOffset(R.dimen.dp_1);

    public int padding = getResources().getDimensionPixelOffset(R.dimen.dp_6);

    /**
     * Current progress in degrees; it stays 0 until setScore animates it.
     */
    public float sweepAngle;

    public int max = 100;
    public int score = 0;

    public Paint arcPaint;
    public Paint textPaint;
    public Paint bitmapPaint;

    public int smallTextSize = getResources().getDimensionPixelSize(R.dimen.sp_9);
    public int textHeight = getResources().getDimensionPixelSize(R.dimen.sp_16);
    public int offsetY = getResources().getDimensionPixelOffset(R.dimen.dp_4);

    public Rect bounds;
    public RectF arcBounds;

    public float animatedFraction;

    public ScoreDialSmallView(Context context) {
        this(context, null);
    }

    public ScoreDialSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreDialSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    // Unconstrained specs fall back to at most 200 px
    public final int measureSize(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // Trace: UNSPECIFIED with size 0 gives 200, with 150 gives 150 and with 500 gives 200.
        // AT_MOST and EXACTLY return the given size unchanged.
        if (specMode != MeasureSpec.AT_MOST && specMode != MeasureSpec.EXACTLY) {
            specSize = Math.min(200, specSize);
            if (specSize == 0) {
                specSize = 200;
            }
        }

        return specSize;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(widthMeasureSpec);
        // The height spec is ignored, so the view is always a square sized by the width.
        setMeasuredDimension(width, width);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth() / 2;
        centerY = getWidth() / 2 + offsetY;
        // Example: width 200, padding 18 px and offsetY 8 px give centerX 100, centerY 108 and
        // radius 82, so the dial sits below the true middle.
        radius = centerX - padding;

        updateBounds();
    }

    public final void updateBounds() {
        // Relies on initPaints having created bounds, arcBounds and the drawable. The background
        // fills the whole view, while the arc square is 2 * radius wide around the shifted centre.
        bounds.left = 0;
        bounds.right = getWidth();
        bounds.top = 0;
        bounds.bottom = getHeight();

        arcBounds.left = centerX - radius;
        arcBounds.right = centerX + radius;
        arcBounds.top = centerY - radius;
        arcBounds.bottom = centerY + radius;

        backgroundDrawable.setBounds(bounds);
    }

    public final void initPaints() {
        backgroundDrawable = getResources().getDrawable(R.mipmap.ic_dial_bg_small);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);

        arcPaint = new Paint();
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#FF8BCF45"));
        textPaint.setTextAlign(Paint.Align.CENTER);

        bounds = new Rect();
        arcBounds = new RectF();
    }

    public void setMax(int max) {
        // Nothing is redrawn or re-animated here; a new max only affects the next setScore.
        this.max = max;
    }

    public void setScore(int score) {
        this.score = score;

        startAnimation();
    }

    public final void startAnimation() {
        // The end value is score/max of the full sweep: score 75 with max 100 gives 165 degrees,
        // and a score above max gives a sweep longer than the track.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1.0f * score / max * SWEEP_ANGLE);
        valueAnimator.setDuration(2000);
        // A tension of 0.8 makes the sweep run a little past its end value before settling back.
        valueAnimator.setInterpolator(new OvershootInterpolator(0.8f));
        valueAnimator.addUpdateListener(animation -> {
            // Both values are kept for onDraw, which the invalidate below schedules.
            sweepAngle = (float) animation.getAnimatedValue();
            animatedFraction = animation.getAnimatedFraction();
            invalidate();
        });
        valueAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        backgroundDrawable.draw(canvas);

        drawArc(canvas);
        // Text is drawn last so it stays above the arcs.
        drawInfo(canvas);
    }

    private void drawArc(Canvas canvas) {
        arcPaint.setColor(trackColor);
        // The track is drawn in full first, then the progress arc covers it from the same start
        // for sweepAngle degrees. useCenter false keeps both as open round-capped strokes.
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        arcPaint.setColor(progressColor);
        canvas.drawArc(arcBounds, START_ANGLE, sweepAngle, false, arcPaint);

        canvas.save();
        canvas.rotate(sweepAngle - 110.0F, centerX, centerY);
        canvas.restore();
    }

    private void drawInfo(Canvas canvas) {
        // Truncated to an int: score 75 at fraction 0.5 shows 37, and at fraction 1 the full score
        // shows.
        int animatedScore = (int) (score * animatedFraction);

        textPaint.setTextSize(smallTextSize);
        textPaint.setFakeBoldText(true);
        // The baseline is half a padding above the centre plus half of textHeight: centerY 108,
        // padding 18 and textHeight 48 put it at 123. Align.CENTER centres the number on centerX.
        canvas.drawText(String.valueOf(animatedScore), centerX,
                centerY - padding / 2f + textHeight / 2f, textPaint);
    }
}
