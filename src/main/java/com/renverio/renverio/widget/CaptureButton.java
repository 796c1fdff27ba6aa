/*
 * Draws the capture button as two filled circles, plus a progress arc while recording, and reports
 * results through CaptureListener. onTouchEvent drives the state field, and onRelease picks a
 * bounce, a reset or the end of a recording based on that state. ProgressTimer ticks feed
 * updateProgress, which sets the elapsed time and sweep angle that onDraw and finishRecording
 * read. onMeasure sets the radii and arc bounds, which animations then change in place.
 */
package com.renverio.renverio.widget;

import app.ui.widget.anim.CaptureButtonAnimationListener;
import app.ui.widget.anim.CaptureButtonAnimatorListener;
import app.common.util.DisplayUtils;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renverio.cpdd.R;

/**
 * Circular press-and-hold button. Touch down moves IDLE to PREPARE_RECORDING, and the runnable
 * posted 500 ms later moves it to LONG_PRESS. The progress arc is drawn only in STATE_RECORDING.
 */
public class CaptureButton extends View {

    /**
     * Holds one of the four STATE_ constants and starts as STATE_IDLE in init.
     */
    public int state;
    public int progressColor = getResources().getColor(R.color.colorPrimary);
    public int outerColor = 0xEEDCDCDC;
    public int innerColor = 0xFFFFFFFF;

    public int maxDuration;
    public int minDuration;

    /**
     * Recreated by setDuration so that its length and tick interval follow maxDuration.
     */
    public ProgressTimer timer;
    /**
     * Holds the elapsed recording time in ms, which updateProgress sets as maxDuration minus the
     * time left.
     */
    public int remainingTime;
    public float arcStrokeWidth = DisplayUtils.dpToPx(getContext(), 5f);

    public Paint paint;
    public float centerX;
    public float centerY;

    public int diameter;
    public float baseRadius;
    public float outerRadius;
    public float innerRadius;
    public int strokeWidth;
    public RectF arcBounds;
    public float sweepAngle;
    public int ringGap;
    public float touchStartY;

    public StartRecordRunnable startRecordRunnable;
    public CaptureListener listener;

    private static final int STATE_IDLE = 0x001;
    private static final int STATE_PREPARE_RECORDING = 0x002;
    private static final int STATE_LONG_PRESS = 0x003;
    private static final int STATE_RECORDING = 0x004;

    public void setCaptureListener(CaptureListener listener) {
        this.listener = listener;
    }

    public CaptureButton(Context context) {
        this(context, null);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        sweepAngle = 0;
        startRecordRunnable = new StartRecordRunnable();
        state = STATE_IDLE;
        maxDuration = 10000;
        minDuration = 1500;
        arcBounds = new RectF();
        // Gives about one tick per degree of arc: with 10000 ms the interval is 10000 / 360 = 27
        // ms after integer division.
        timer = new ProgressTimer(maxDuration, maxDuration / 360);
    }

    /**
     * A new timer is built because a CountDownTimer's length is fixed when it is constructed.
     */
    public void setDuration(int duration) {
        maxDuration = duration;
        timer = new ProgressTimer(maxDuration, maxDuration / 360);
    }

    public void setMinDuration(int duration) {
        minDuration = duration;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(outerColor);
        canvas.drawCircle(centerX, centerY, outerRadius, paint);

        paint.setColor(innerColor);
        canvas.drawCircle(centerX, centerY, innerRadius, paint);

        if (state == STATE_RECORDING) {
            paint.setColor(progressColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(arcStrokeWidth);
            // A start of -90 puts the arc start at 12 o'clock, and a positive sweep runs
            // clockwise.
            canvas.drawArc(arcBounds, -90, sweepAngle, false, paint);
        }
    }

    /**
     * Only the width is used, and the view is made square. For a width of 300: diameter is 189,
     * baseRadius 94.5, innerRadius 56/70 of that = 75.6, ringGap (int)(150 - 94.5) = 55 and
     * strokeWidth 189 / 8 = 23.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        centerX = width / 2.0f;
        centerY = centerX;
        diameter = (int) (width * 0.6333333f);
        baseRadius = diameter / 2.0f;
        outerRadius = baseRadius;
        innerRadius = 56.0f * baseRadius / 70.0f;
        ringGap = (int) (centerY - outerRadius);
        strokeWidth = diameter / 8;
        // The arc radius is baseRadius + ringGap minus half the stroke, so with the numbers above
        // the stroke's outer edge sits at 149.5, about the view edge.
        arcBounds.left = centerX - (baseRadius + ringGap - arcStrokeWidth / 2);
        arcBounds.top = centerY - (baseRadius + ringGap - arcStrokeWidth / 2);
        arcBounds.right = centerX + (baseRadius + ringGap - arcStrokeWidth / 2);
        arcBounds.bottom = centerY + (baseRadius + ringGap - arcStrokeWidth / 2);
        setMeasuredDimension(width, width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A multi-touch press, or any press while not idle, is ignored, so a second press
                // cannot restart a press already in progress.
                if (event.getPointerCount() > 1 || state != STATE_IDLE)
                    break;
                touchStartY = event.getY();
                state = STATE_PREPARE_RECORDING;
                postDelayed(startRecordRunnable, 500);
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null && state == STATE_RECORDING) {
                    // A positive distance means the finger moved up from where it went down, and
                    // the raw pixel difference is passed on as the zoom value.
                    float distance = touchStartY - event.getY();
                    listener.onZoom(distance);
                }
                break;
            case MotionEvent.ACTION_UP:
                onRelease();
                break;
        }
        // Returning true for every event keeps the later MOVE and UP events of the gesture coming
        // to this view.
        return true;
    }

    public final void onRelease() {
        // Removing the pending runnable first stops a short tap from switching to STATE_LONG_PRESS
        // after the finger is already up.
        removeCallbacks(startRecordRunnable);
        switch (state) {
            case STATE_PREPARE_RECORDING:
                startBounceAnimation(innerRadius);
                break;
            case STATE_LONG_PRESS:
                // A release while the ring grows, before recording starts, keeps nothing and goes
                // back to idle.
                resetState();
                break;
            case STATE_RECORDING:
                // Cancelling first keeps onFinish from calling finishRecording a second time.
                timer.cancel();
                finishRecording();
                break;
        }
    }

    /**
     * Compares the elapsed time with minDuration. With the defaults, a release at 1200 ms reports
     * onRecordTooShort(1200) and one at 2500 ms reports onProgress(2500). Either way the button
     * returns to idle.
     */
    public final void finishRecording() {
        if (listener != null) {
            if (remainingTime < minDuration) {
                listener.onRecordTooShort(remainingTime);
            } else {
                listener.onProgress(remainingTime);
            }
        }
        resetState();
    }

    public final void resetState() {
        state = STATE_IDLE;
        sweepAngle = 0;
        invalidate();
        // The outer circle eases back to baseRadius and the inner one to three quarters of it,
        // which is smaller than the 56/70 ratio onMeasure sets.
        animateRadii(
                outerRadius,
                baseRadius,
                innerRadius,
                baseRadius * 0.75f
        );
    }

    /**
     * Both radii animate together over 100 ms and each update redraws. The listener attached to
     * the set receives the set's lifecycle events.
     */
    public final void animateRadii(float startOuterRadius,
                              float endOuterRadius,
                              float startInnerRadius,
                              float endInnerRadius) {
        ValueAnimator outerAnim = ValueAnimator.ofFloat(startOuterRadius, endOuterRadius);
        ValueAnimator innerAnim = ValueAnimator.ofFloat(startInnerRadius, endInnerRadius);

        outerAnim.addUpdateListener(anim -> {
            outerRadius = (float) anim.getAnimatedValue();
            invalidate();
        });

        innerAnim.addUpdateListener(anim -> {
            innerRadius = (float) anim.getAnimatedValue();
            invalidate();
        });

        AnimatorSet set = new AnimatorSet();
        set.addListener(new CaptureButtonAnimationListener(this));
        set.playTogether(outerAnim, innerAnim);
        set.setDuration(100);
        set.start();
    }

    /**
     * Shrinks the inner circle to 75% and back over 100 ms when a press ends before the long-press
     * delay; a radius of 75.6 dips to 56.7 and returns.
     */
    public final void startBounceAnimation(float originalRadius) {
        ValueAnimator bounceAnim = ValueAnimator.ofFloat(
                originalRadius,
                originalRadius * 0.75f,
                originalRadius
        );
        bounceAnim.addUpdateListener(anim -> {
            innerRadius = (float) anim.getAnimatedValue();
            invalidate();
        });
        bounceAnim.addListener(new CaptureButtonAnimatorListener(this));
        bounceAnim.setDuration(100);
        bounceAnim.start();
    }

    /**
     * With maxDuration 10000 and 7500 ms left, remainingTime is 2500 and sweepAngle is 360 - 0.75
     * * 360 = 90. With 0 left the arc is full.
     */
    public final void updateProgress(long millisToFinish) {
        remainingTime = (int) (maxDuration - millisToFinish);
        sweepAngle = 360f - millisToFinish / (float) maxDuration * 360f;
        invalidate();
    }

    /**
     * Runs 500 ms after touch down unless onRelease removed it first. It grows the outer circle by
     * ringGap out to the view edge and shrinks the inner one by strokeWidth.
     */
    private class StartRecordRunnable implements Runnable {
        @Override
        public void run() {
            state = STATE_LONG_PRESS;
            animateRadii(
                    outerRadius,
                    outerRadius + ringGap,
                    innerRadius,
                    innerRadius - strokeWidth
            );
        }
    }

    /**
     * onFinish fills the arc and finishes the recording just as a release would.
     */
    public class ProgressTimer extends CountDownTimer {

        public ProgressTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            updateProgress(0);
            finishRecording();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            updateProgress(millisUntilFinished);
        }
    }

    /**
     * Every recordedTime argument is elapsed milliseconds, the same value that remainingTime
     * holds.
     */
    public interface CaptureListener {

        void onRecordStart();

        void onRecordEnd();

        void onRecordTooShort(long recordedTime);

        void onProgress(long recordedTime);

        void onZoom(float zoom);
    }
}
