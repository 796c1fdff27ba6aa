/*
 * A hand-drawn circular download button with four states: an idle arrow inside an open ring, a
 * loading ring that fills with progress over a moving wave, a success check mark, and a failure
 * animation that grows the arrow back out of the center. startLoadingIfIdle moves from idle to
 * loading and starts an endless animator that only triggers redraws. setProgress stores the
 * percentage and, at 100 or more, cancels that animator and runs the success animation. state,
 * fraction and progress are shared between these calls and onDraw, which chooses what to draw by
 * state. The success and failure animators each get a listener object built with this view, and
 * the static getListener, setFraction and setState helpers let such code read the listener and
 * change fraction and state.
 */
package com.renverio.renverio.widget;

import app.ui.widget.anim.DownloadStartAnimationListener;
import app.ui.widget.anim.DownloadResetAnimationListener;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.renverio.cpdd.R;

public class DownloadView extends View {
    /**
     * Track color used when the layout gives none.
     */
    public static final int DEFAULT_TRACK_COLOR = Color.parseColor("#f3f3f3");

    //状态常量
    private interface State {
        int start = 0;
        int loading = 1;
        int success = 2;
        int failure = 3;
    }

    /**
     * 下载状态监听
     */
    public interface OnDownloadStateListener {
        void onSuccess();
        void onFailure();
    }

    public Paint paint;

    //轨道画笔
    public Paint backgroundPaint;

    public RectF arcRect;
    public RectF clipRect;

    public Path path;

    public float width;
    public float height;

    public FloatEvaluator evaluator;

    //当前状态
    public int state;

    /**
     * Length in ms of one cycle of the loading animator.
     */
    public int duration;
    /**
     * Interpolated fraction of the running animator, read by onDraw in the success and failure
     * states; under OvershootInterpolator it briefly goes above 1.
     */
    public float fraction;
    /**
     * Left end of the wave path, moved 2 px on each loading frame.
     */
    public float pathX;
    /**
     * Download percentage; 100 maps to a full ring in the loading state.
     */
    public float progress;
    /**
     * One third of circleRadius; the base length for the arrow and the check mark.
     */
    public float unit;
    /**
     * Horizontal span of one quadratic segment of the wave; one full wave period is four of these.
     */
    public float waveStep;

    public float centerX;
    public float centerY;

    public float circleRadius;
    public ValueAnimator animator;

    public int defaultWidth;
    public int defaultHeight;

    public OnDownloadStateListener listener;

    public DownloadView(Context context) {
        this(context, null);
    }

    public DownloadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.DownloadView);
        // Styleable entries are read by index: 2 line color, 0 track color, 3 line width, 1 track
        // width. Widths are integers in pixels and default to 9.
        int lineColor = array.getColor(2, 0xFFFFFFFF);//白色
        int trackColor = array.getColor(0, DEFAULT_TRACK_COLOR);//#f3f3f3
        int lineWidth = array.getInteger(3, 9);
        int trackWidth = array.getInteger(1, 9);
        array.recycle();

        defaultWidth = getResources().getDimensionPixelSize(R.dimen.dp_40);
        defaultHeight = getResources().getDimensionPixelSize(R.dimen.dp_40);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(lineWidth);
        // Rounds sharp corners along drawn paths with a 20 px radius.
        paint.setPathEffect(new CornerPathEffect(20));
        paint.setColor(lineColor);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(trackWidth);
        backgroundPaint.setColor(trackColor);

        path = new Path();

        evaluator = new FloatEvaluator();

        state = State.start;
        duration = 2000;
    }

    public int getCurrentState() {
        return state;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST limit is not applied, so the 40dp default is used even when the parent offers
        // less.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // wrap_content or an unspecified spec gives a 40dp default; an exact spec takes the size as given.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : defaultWidth,
                heightMode == MeasureSpec.EXACTLY ? heightSize : defaultHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (state == State.loading && animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;

        centerX = width / 2f;
        centerY = height / 2f;

        // Radius comes from width only. Example: a 120 px wide view gives radius 50, unit about
        // 16.7 and waveStep about 6.1, so the wave starts about 1 px left of the view's edge.
        circleRadius = width * 5f / 12;

        unit = circleRadius / 3;

        waveStep = unit * 4.4f / 12;

        pathX = centerX - waveStep * 10;

        arcRect = new RectF(
                centerX - circleRadius,
                centerY - circleRadius,
                centerX + circleRadius,
                centerY + circleRadius
        );

        // Wave clip window: 6 steps on each side of center, full height.
        clipRect = new RectF(centerX - waveStep * 6, 0, centerX + waveStep * 6, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        switch (state) {
            case State.start:
                // A 340-degree sweep starting at -20 leaves a 20-degree gap just above the 3
                // o'clock point. The track is drawn first, then the line color on top.
                canvas.drawArc(arcRect, -20, 340, false, backgroundPaint);
                canvas.drawArc(arcRect, -20, 340, false, paint);
                // These two lines form the arrow head, with its tip unit below center. The shaft
                // runs from 2.25 units above center (unit - 3.25 unit) down to the tip.
                canvas.drawLine(centerX - unit, centerY, centerX, centerY + unit, paint);
                canvas.drawLine(centerX, centerY + unit, centerX + unit, centerY, paint);
                canvas.drawLine(centerX, centerY + unit - unit * 1.3f / 0.4f, centerX, centerY + unit, paint);
                break;
            case State.loading:
                canvas.drawCircle(centerX, centerY, circleRadius, backgroundPaint);
                // Starts at 12 o'clock and runs clockwise; progress 50 gives a 180-degree sweep.
                canvas.drawArc(arcRect, -90, progress * 359.99f / 100, false, paint);

                // moving wave, clipped to the middle of the view
                path.reset();
                // Each rQuadTo pair spans one period of 4 steps, and pathX resets after moving 4
                // steps, so the restart is seamless. The 16-step path, starting between 10 and 6
                // steps left of center, always covers the clip window. It advances per frame, not
                // per unit of time.
                pathX += 2;
                if (pathX > centerX - waveStep * 6) {
                    pathX = centerX - waveStep * 10;
                }
                path.moveTo(pathX, centerY);
                for (int i = 0; i < 4; i++) {
                    path.rQuadTo(waveStep, waveStep, waveStep * 2, 0);
                    path.rQuadTo(waveStep, -waveStep, waveStep * 2, 0);
                }
                canvas.save();
                canvas.clipRect(clipRect);
                canvas.drawPath(path, paint);
                canvas.restore();
                break;
            case State.success:
                // At fraction 0 the two strokes lie flat along the center line, from 2.2 units
                // left to 2.2 units right. At fraction 1 they run from 1 unit left of center down
                // to 1 unit below it, then up to 1.2 units right and 1.3 units above center.
                canvas.drawCircle(centerX, centerY, circleRadius, paint);
                canvas.drawLine(centerX - (2.2f * unit) + 1.2f * unit * fraction, centerY, centerX, centerY + unit * fraction, paint);
                canvas.drawLine(centerX, centerY + unit * fraction, centerX + 2.2f * unit - unit * fraction, centerY - unit * fraction * 1.3f, paint);
                break;
            case State.failure:
                // FloatEvaluator gives 360 + fraction * (340 - 360), so the ring reopens from a
                // full circle to the idle 340-degree arc. The arrow strokes grow from the center
                // point to their idle positions in step with it.
                canvas.drawArc(arcRect, -20, evaluator.evaluate(fraction, 360, 340), false, backgroundPaint);
                canvas.drawArc(arcRect, -20, evaluator.evaluate(fraction, 360, 340), false, paint);
                canvas.drawLine(
                        evaluator.evaluate(fraction, centerX, centerX - unit),
                        centerY,
                        centerX,
                        evaluator.evaluate(fraction, centerY, centerY + unit),
                        paint);
                canvas.drawLine(
                        centerX,
                        evaluator.evaluate(fraction, centerY, centerY + unit),
                        centerX,
                        evaluator.evaluate(fraction, centerY, centerY + unit - unit*1.3f/0.4f),
                        paint);
                canvas.drawLine(
                        centerX,
                        evaluator.evaluate(fraction, centerY, centerY + unit),
                        evaluator.evaluate(fraction, centerX, centerX + unit),
                        centerY,
                        paint);
                break;
        }
    }

    /**
     * 开始loading动画
     */
    public final void startLoading() {
        state = State.loading;
        // The 1 to 100 values are never read; only the fraction is used. Because it repeats
        // forever, only the cancel in setProgress or on detach stops it; reattaching restarts it.
        animator = ValueAnimator.ofFloat(1f, 100f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animator -> {
            fraction = animator.getAnimatedFraction();
            invalidate();
        });
        animator.start();
    }

    /**
     * 开始成功动画
     */
    public void startSuccessAnimation() {
        state = State.success;
        // Held only in a local variable, so onDetachedFromWindow does not cancel it; it runs once
        // for 700 ms.
        ValueAnimator successAnimator = ValueAnimator.ofFloat(1f, 100f);
        successAnimator.setDuration(700);
        successAnimator.setInterpolator(new OvershootInterpolator());
        successAnimator.addUpdateListener(animator -> {
            fraction = animator.getAnimatedFraction();
            invalidate();
        });
        successAnimator.addListener(new DownloadStartAnimationListener(this));
        successAnimator.start();
    }

    /**
     * 开始失败动画
     */
    public void startFailureAnimation() {
        state = State.failure;
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 100f);
        animator.setDuration(500);
        animator.setInterpolator(new OvershootInterpolator());
        animator.addUpdateListener(animator1 -> {
            fraction = animator1.getAnimatedFraction();
            invalidate();
        });
        animator.addListener(new DownloadResetAnimationListener(this));
        animator.start();
    }

    /**
     * 设置当前下载进度
     *
     * @param progress
     */
    public void setProgress(float progress) {
        // Below 100 this only stores the value and does not call invalidate; the arc shows it on
        // the next loading frame.
        this.progress = progress;
        if (this.progress >= 100) {
            //取消动画，显示成功动画
            animator.cancel();
            startSuccessAnimation();
        }
    }

    /**
     * 开始下载动画
     */
    public void startLoadingIfIdle() {
        // Ignored unless idle, so repeated calls during loading, success or failure do not restart
        // anything.
        if (this.state != State.start) return;
        startLoading();
    }

    public void setOnDownloadStateListener(OnDownloadStateListener listener) {
        this.listener = listener;
    }

    /**
     * These static helpers give outside code, such as the animator listeners, access to the
     * listener, fraction and state.
     */
    public static OnDownloadStateListener getListener(DownloadView view) {
        return view.listener;
    }

    public static float setFraction(DownloadView view, float fraction) {
        view.fraction = fraction;
        return fraction;
    }

    public static int setState(DownloadView view, int state) {
        view.state = state;
        return state;
    }
}
