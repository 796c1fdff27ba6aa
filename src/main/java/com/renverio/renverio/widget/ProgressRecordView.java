/*
 * Round press-and-hold progress ring: touching down starts a ValueAnimator that sweeps an arc from
 * 0 to 360 degrees over maxTime milliseconds, and lifting or cancelling the touch cancels it. Each
 * animation frame stores the angle in sweepAngle and redraws. onDraw always paints a full
 * background ring and adds the progress arc only while running is true. The animator's lifecycle
 * events go to a ProgressRecordAnimatorListener built with this view, and getAnimListener exposes
 * the listener set with setOnAnimListener.
 */
package com.renverio.renverio.widget;

import app.ui.widget.anim.ProgressRecordAnimatorListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renverio.cpdd.R;

public class ProgressRecordView extends View {
    /**
     * 进度条颜色
     */
    public final int defaultProgressColor = getResources().getColor(R.color.color_feca6b);
    /**
     * 背景颜色
     */
    public final int defaultBackgroundColor = getResources().getColor(R.color.color_f8);
    public final int defaultStrokeWidth = getResources().getDimensionPixelSize(R.dimen.dp_6);

    public int progressColor;
    public int backgroundColor;
    /**
     * 画笔宽度
     */
    public int strokeWidth;

    /**
     * NOTE: 默认15000毫秒
     */
    public final int defaultMaxTime = 15000;

    /**
     * NOTE: 总进度时间毫秒
     */
    public int maxTime;

    public Paint progressPaint,
            backgroundPaint;
    public ValueAnimator animator;
    public AnimListener animListener;
    public RectF arcRect;
    public int sweepAngle;
    public boolean running;

    public ProgressRecordView(Context context) {
        this(context, null);
    }

    public ProgressRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // These must be set before initPaints, which copies the colours and stroke width into the
        // paints and maxTime into the animator.
        progressColor = defaultProgressColor;
        backgroundColor = defaultBackgroundColor;
        strokeWidth = defaultStrokeWidth;
        maxTime = defaultMaxTime;
        running = false;

        initPaints();
    }

    public final void initPaints() {
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        arcRect = new RectF();
        // The duration is fixed here from maxTime, which is still the 15000 ms default when this
        // runs from the constructor; setMaxTime can change it later.
        animator = ValueAnimator.ofInt(0, 360).setDuration(maxTime);
        animator.addUpdateListener(anim -> {
            sweepAngle = (int) anim.getAnimatedValue();
            invalidate();
        });

        animator.addListener(new ProgressRecordAnimatorListener(this));
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
        // 动画时长在初始化时已设定，这里同步更新
        if (maxTime >= 0) {
            animator.setDuration(maxTime);
        }
    }

    public void startAnimation() {
        running = true;
        animator.start();
    }

    /**
     * Unlike cancelAnimation, this does not call invalidate itself.
     */
    public void stopAnimation() {
        animator.cancel();
        running = false;
    }

    public void cancelAnimation() {
        animator.cancel();
        running = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action, including ACTION_DOWN, makes this view receive the rest
        // of the gesture, so ACTION_UP and ACTION_CANCEL arrive here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startAnimation();
                break;
            case MotionEvent.ACTION_UP:
                stopAnimation();
                break;
            case MotionEvent.ACTION_CANCEL:
                cancelAnimation();
                break;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Insetting the oval by strokeWidth on every side keeps the stroke inside the view bounds.
        arcRect.left = strokeWidth;//左上角x
        arcRect.right = getWidth() - strokeWidth;//右下角x
        arcRect.top = strokeWidth; //左上角y
        arcRect.bottom = getHeight() - strokeWidth; //右下角y

        // A full circle starting at the top forms the track, and the progress arc drawn over it
        // sweeps clockwise from the same point by sweepAngle degrees.
        canvas.drawArc(arcRect, 270f, -360, false, backgroundPaint);
        /**
         * 开始画圆弧
         */
        if (running) {
            canvas.drawArc(arcRect, 270f, sweepAngle, false, progressPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the view square: a width spec resolving to 200 px gives a 200x200 view, because
        // the height spec is replaced by the exact width spec before the superclass measures.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The listener is only stored here and is read through getAnimListener.
     */
    public void setOnAnimListener(AnimListener listener) {
        this.animListener = listener;
    }

    public static AnimListener getAnimListener(ProgressRecordView view) {
        return view.animListener;
    }

    public interface AnimListener {
        void onStart();

        void onFinish();

        void onCancel();
    }

}
