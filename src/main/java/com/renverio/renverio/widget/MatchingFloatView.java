/*
 * Draws two figures, one at the left edge and one at the right, both vertically centered, and
 * joins their centers with a two-segment cubic curve in a flat color, over which a
 * gradient-colored stretch of the curve repeatedly grows and shrinks. The constructor loads the
 * images and sizes and builds the trail animator. onSizeChanged places the figures, builds the two
 * bob animators from those positions and starts all three animators. Only the left figure's
 * animator invalidates the view, so the right figure's movement and the trail progress appear on
 * screen through those redraws.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renverio.cpdd.R;

/**
 * 匹配的时候的两个人轮廓
 * 是一个恶魔和一个天使
 */

public class MatchingFloatView
        extends View {

    public int viewWidth;
    public int viewHeight;

    /**
     * Start and end colors of the trail gradient built in setupBobAnimators.
     */
    public int startColor;
    public int endColor;

    //  要绘制的恶魔和天使
    public Drawable demonDrawable;
    public Drawable angelDrawable;

    //  恶魔和天使的大小
    public int demonHeight;
    public int demonWidth;
    public int angelHeight;
    public int angelWidth;

    //  恶魔和天使的位置
    public Point angelPosition = new Point();
    public Point demonPosition = new Point();

    //  动画
    public Paint paint;
    public Paint linePaint;
    public ValueAnimator angelBobAnimator;
    public ValueAnimator demonBobAnimator;
    public ValueAnimator trailAnimator;
    /**
     * Fraction of the curve's length, from 0 to 1, covered by the gradient trail; written by
     * trailAnimator.
     */
    public float trailProgress;

    //  曲线
    public Path curvePath;
    public Path trailPath;
    public Paint trailPaint;
    public PathMeasure pathMeasure;


    public MatchingFloatView(Context context) {
        this(context, null);
    }

    public MatchingFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchingFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * 绘制恶魔和天使
     */
    public final void drawFigures(Canvas canvas) {
        //  天使
        angelDrawable.setBounds(angelPosition.x,
                angelPosition.y,
                angelPosition.x + angelWidth,
                angelPosition.y + angelHeight);
        angelDrawable.draw(canvas);

        //  恶魔
        demonDrawable.setBounds(demonPosition.x,
                demonPosition.y,
                demonPosition.x + demonWidth,
                demonPosition.y + demonHeight);
        demonDrawable.draw(canvas);
    }

    /**
     * 绘制两者之间的曲线
     */
    public final void drawTrail(Canvas canvas) {

        // The curve runs from the center of the left figure to the center of the right one.
        float xStart = demonPosition.x + demonWidth / 2f;
        float yStart = demonPosition.y + demonHeight / 2f;

        float xEnd = angelPosition.x + angelWidth / 2f;
        float yEnd = angelPosition.y + angelHeight / 2f;

        curvePath.reset();
        curvePath.moveTo(xStart, yStart);

        float xInterval = xEnd - xStart;
        float yInterval = Math.abs(yEnd - yStart);
        float yStartCrossing = Math.min(yEnd, yStart);

        //  两段贝塞尔曲线的连接点
        float x1 = xStart + xInterval * 0.6f;
        float y1 = yStartCrossing + yInterval / 2f;

        //  第一个贝塞尔曲线的两个控制点
        float x11 = xStart + xInterval * 0.6f / 4;
        // Control points sit at fixed pixel offsets, 60 above and 120 below the joint, and the
        // second segment reuses these heights, giving a wave shape.
        float y11 = y1 - 60;
        float x12 = xStart + xInterval * 0.6f * 3 / 4;
        float y12 = y1 + 120;

        //  第二个贝塞尔曲线的两个控制点
        float x21 = x1 + xInterval * 0.4f / 4;
        float y21 = y11;
        float x22 = x1 + xInterval * 0.4f * 3 / 4;
        float y22 = y12;

        // With xStart 100 and xEnd 1100, the joint is at x 700, the first segment's controls are
        // at x 250 and 550, and the second segment's are at x 800 and 1000.
        curvePath.cubicTo(x11, y11, x12, y12, x1, y1);
        curvePath.cubicTo(x21, y21, x22, y22, xEnd, yEnd);
        canvas.drawPath(curvePath, linePaint);

        trailPath.reset();
        trailPath.moveTo(xStart, yStart);
        pathMeasure.setPath(curvePath, false);
        float stopDistance = trailProgress * pathMeasure.getLength();
        // With startWithMoveTo false, the segment continues from the moveTo above, so the trail is
        // the first trailProgress fraction of the full curve.
        pathMeasure.getSegment(0, stopDistance, trailPath, false);
        canvas.drawPath(trailPath, trailPaint);
    }

    /**
     * 初始化页面
     */
    public final void initViews() {
        //  恶魔和天使
        demonDrawable = getResources().getDrawable(R.mipmap.ic_matching_demon);
        angelDrawable = getResources().getDrawable(R.mipmap.ic_matching_angel);

        //  设置大小
        demonHeight = getResources().getDimensionPixelSize(R.dimen.dp_195);
        demonWidth = getResources().getDimensionPixelSize(R.dimen.dp_215);
        angelHeight = getResources().getDimensionPixelSize(R.dimen.dp_236);
        angelWidth = getResources().getDimensionPixelSize(R.dimen.dp_215);

        startColor = Color.parseColor("#3463FF");
        endColor = Color.parseColor("#1EEDE8");

        paint = new Paint();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(R.color.color_dc));
        linePaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 3f));

        //  渐变曲线
        trailPaint = new Paint();
        trailPaint.setAntiAlias(true);
        trailPaint.setStyle(Paint.Style.STROKE);
        trailPaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 3f));
        curvePath = new Path();
        trailPath = new Path();
        pathMeasure = new PathMeasure();
        // Runs from 0 to 1 over 5 s and then back, forever, so the trail grows along the curve and
        // then shrinks; it only updates trailProgress.
        trailAnimator = ValueAnimator
                .ofFloat(0, 1f)
                .setDuration(5000);
        trailAnimator.setRepeatCount(ValueAnimator.INFINITE);
        trailAnimator.setRepeatMode(ValueAnimator.REVERSE);
        trailAnimator.addUpdateListener(animation ->
                trailProgress = (float) animation.getAnimatedValue());
    }

    /**
     * end() jumps each animator to its final value, and then the listeners are removed, so later
     * frames no longer move the figures or the trail. The bob animators are rebuilt by the next
     * setupBobAnimators, but the trail listener is not restored.
     */
    public void releaseAnimators() {
        if (demonBobAnimator != null) {
            demonBobAnimator.end();
            demonBobAnimator.removeAllUpdateListeners();
        }

        if (angelBobAnimator != null) {
            angelBobAnimator.end();
            angelBobAnimator.removeAllUpdateListeners();
        }

        if (trailAnimator != null) {
            trailAnimator.end();
            trailAnimator.removeAllUpdateListeners();
        }
    }

    /**
     * 天使和恶魔的动画
     */
    public final void setupBobAnimators() {
        //  渐变
        trailPaint.setShader(new LinearGradient(
                angelPosition.x / 2f,
                angelPosition.y / 2f,
                demonPosition.x / 2f,
                demonPosition.y / 2f,
                startColor,
                endColor,
                Shader.TileMode.MIRROR));

        // The left figure moves down by viewHeight/8, back, up by the same amount and back over 15
        // s at a constant speed; for a height of 800 that is ±100 px around the centered position
        // copied here.
        demonBobAnimator =
                ValueAnimator.ofInt(
                        demonPosition.y,
                        demonPosition.y + viewHeight / 8,
                        demonPosition.y,
                        demonPosition.y - viewHeight / 8,
                        demonPosition.y);
        demonBobAnimator.setRepeatCount(ValueAnimator.INFINITE);
        demonBobAnimator.setInterpolator(new LinearInterpolator());
        demonBobAnimator.addUpdateListener(animation -> {
            int y = (int) animation.getAnimatedValue();
            demonPosition.y = y;
            // Only this listener invalidates, which also redraws the right figure's new position
            // and the trail progress.
            invalidate();
        });
        demonBobAnimator.setDuration(15000);

        // The right figure moves in the opposite phase by viewHeight/10, which is ±80 px for a
        // height of 800.
        angelBobAnimator =
                ValueAnimator.ofInt(
                        angelPosition.y,
                        angelPosition.y - viewHeight / 10,
                        angelPosition.y,
                        angelPosition.y + viewHeight / 10,
                        angelPosition.y);
        angelBobAnimator.setRepeatCount(ValueAnimator.INFINITE);
        angelBobAnimator.setInterpolator(new LinearInterpolator());
        angelBobAnimator.addUpdateListener(animation -> {
            int y = (int) animation.getAnimatedValue();
            angelPosition.y = y;
        });
        angelBobAnimator.setDuration(15000);
    }

    /**
     * 启动动画
     */
    public final void startAnimators() {
        // setupBobAnimators must have run first, or the bob animators are null.
        demonBobAnimator.start();
        angelBobAnimator.start();
        trailAnimator.start();
    }

    /**
     * 停止动画
     */
    public final void stopAnimators() {
        demonBobAnimator.cancel();
        angelBobAnimator.cancel();
        trailAnimator.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrail(canvas);
        // The curve is drawn first, so the figures cover its ends.
        drawFigures(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != 0 && h != 0) {
            //  重设位置
            angelPosition.x = viewWidth - angelWidth;
            angelPosition.y = viewHeight / 2 - angelHeight / 2;

            demonPosition.x = 0;
            demonPosition.y = viewHeight / 2 - demonHeight / 2;

            //  停止旧的动画
            if (demonBobAnimator != null) {
                stopAnimators();
            }

            // The animators must be rebuilt before the stopAnimators and startAnimators calls
            // below, which use them, and after the positions above, which they copy.
            setupBobAnimators();

            //  重启动画
            stopAnimators();
            startAnimators();
        }
    }
}
