/*
 * Draws an animated score gauge: a background image, a track arc over a fixed 220-degree range, a
 * coloured arc over the swept part, a rotating pointer bitmap, and the score number with a fixed
 * label under it. setScore stores the score and starts a ValueAnimator. Each animator update
 * writes sweep and animatedFraction and invalidates. onDraw reads those two fields to place the
 * arc end, the pointer and the counted-up number. onMeasure sets the height from the width,
 * onSizeChanged derives center, scale, radius and text sizes from the width, and updateBounds then
 * lays out the background and arc rectangles.
 */
package com.renverio.renverio.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

/**
 * 描述：评分仪表盘
 */
public class ScoreDialView extends View {

    /**
     * Track colour painted under the whole 220-degree range; arcColor is then painted over only
     * the swept part.
     */
    public int arcBgColor = getResources().getColor(R.color.color_f3);
    public int arcColor = Color.parseColor("#FF8BCF45");
    /**
     * 刻度盘宽度
     */
    public int strokeWidth = getResources().getDimensionPixelOffset(R.dimen.dp_3);
    public Paint bitmapPaint;
    public Paint arcPaint;
    /**
     * max and score are read only when animateScore runs, so calling setMax alone changes nothing
     * on screen until the next setScore.
     */
    public int max = 100;
    public int score = 0;
    /**
     * 刻度盘半径
     */
    public float radius;
    /**
     * 指针偏移量
     */
    public int pointerInset = getResources().getDimensionPixelOffset(R.dimen.dp_32);
    /**
     * 背景
     */
    public Drawable background;
    /**
     * 背景矩形
     */
    public Rect bounds;
    /**
     * 刻度盘矩形范围
     */
    public RectF arcRect;
    /**
     * 当前扫过的角度
     */
    public float sweep;
    /**
     * 指针图片
     */
    public Bitmap pointerBitmap;
    /**
     * 中心点
     */
    public int centerX, centerY;
    /**
     * 大小与设计图相比的缩放值
     */
    public float scale;
    /**
     * 动画进度
     */
    public float animatedFraction;
    /**
     * 当前评分动画
     */
    private ValueAnimator scoreAnimator;
    /**
     * 文字画笔
     */
    public Paint textPaint;
    /**
     * 大字大小
     */
    public int bigTextSize = getResources().getDimensionPixelSize(R.dimen.dp_60);
    /**
     * 小字大小
     */
    public int smallTextSize = getResources().getDimensionPixelSize(R.dimen.sp_16);
    /**
     * 仪表盘设计宽度
     */
    public int designWidth = getResources().getDimensionPixelOffset(R.dimen.dp_240);

    public ScoreDialView(Context context) {
        this(context, null);
    }

    public ScoreDialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers have already run when initPaints is called here, so strokeWidth already
     * holds its resource value for the arc paint to copy.
     */
    public ScoreDialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * UNSPECIFIED specs are capped at 200 px, while AT_MOST and EXACTLY return the spec size
     * unchanged; for example an UNSPECIFIED spec of 500 gives 200 and one of 150 gives 150.
     */
    public final int measureSize(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = specSize;

        if (specMode != MeasureSpec.AT_MOST && specMode != MeasureSpec.EXACTLY) {
            //UNSPECIFIED
            result = Math.min(200, specSize);
            // An UNSPECIFIED spec size of 0 makes the min 0, so it falls back to 200.
            if (result == 0) {
                result = 200;
            }
        }
        return result;
    }

    /**
     * Must run after centerX, centerY and radius are set, as onSizeChanged does, because arcRect
     * is a square of side 2·radius built around that center; the background is stretched over the
     * whole view.
     */
    public final void updateBounds() {
        bounds.left = 0;
        bounds.right = getWidth();
        bounds.top = 0;
        bounds.bottom = getHeight();

        arcRect.left = centerX - radius;
        arcRect.right = centerX + radius;
        arcRect.top = centerY - radius;
        arcRect.bottom = centerY + radius;

        background.setBounds(bounds);
    }

    public final void initPaints() {
        background = getResources().getDrawable(R.mipmap.ic_dial_bg);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_dial_pointer);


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
        // Same green as arcColor, so the number matches the progress arc.
        textPaint.setColor(Color.parseColor("#FF8BCF45"));
        textPaint.setTextAlign(Paint.Align.CENTER);

        bounds = new Rect();
        arcRect = new RectF();
    }

    /**
     * The target sweep is the score's share of the 220-degree range, e.g. score 50 of max 100
     * animates sweep from 0 to 110 degrees over 2 seconds.
     */
    public final void animateScore() {
        // Cancelling the previous animator keeps two animators from writing sweep at the same
        // time.
        if (scoreAnimator != null) {
            scoreAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, (score * 1f / max) * 220f);
        scoreAnimator = animator;
        animator.setDuration(2000);
        // The overshoot interpolator carries the sweep a little past its target before settling
        // back on it.
        animator.setInterpolator(new OvershootInterpolator(0.8f));
        animator.addUpdateListener(animation -> {
            sweep = (float) animation.getAnimatedValue();
            animatedFraction = animation.getAnimatedFraction();
            invalidate();
        });
        animator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-decodes after onDetachedFromWindow has recycled the bitmap, so a re-attached view can
        // still draw its pointer.
        if (pointerBitmap == null || pointerBitmap.isRecycled()) {
            pointerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_dial_pointer);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The pointer bitmap is decoded in the constructor and again on attach after a recycle.
        pointerBitmap.recycle();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        background.draw(canvas);
        arcPaint.setColor(arcBgColor);
        // Android arc angles run clockwise from 3 o'clock, so this spans 160° to 380° (20°),
        // leaving a 140° gap at the bottom.
        canvas.drawArc(arcRect, 160, 220, false, arcPaint);
        arcPaint.setColor(arcColor);
        canvas.drawArc(arcRect, 160, sweep, false, arcPaint);

        canvas.save();
        // The pointer is drawn at the top of the circle (270°), so rotating by sweep − 110 puts it
        // at 160 + sweep, the end of the coloured arc; at sweep 0 it sits at the 160° start.
        canvas.rotate(sweep - 110f, centerX, centerY);
        canvas.drawBitmap(pointerBitmap, centerX * 1f - pointerBitmap.getWidth() / 2f,
                centerY * 1f - radius - pointerBitmap.getHeight() / 2f, arcPaint);
        // Restoring here keeps the rotation off the text drawn below.
        canvas.restore();

        // The number follows the animator's fraction, e.g. score 80 at fraction 0.5 shows 40.
        int scoreInDraw = (int) (score * animatedFraction);

        textPaint.setTextSize(bigTextSize);
        textPaint.setFakeBoldText(true);
        // The number's baseline sits smallTextSize/2 below center, and the label below uses
        // bigTextSize/2, so the label lands lower whenever bigTextSize is the larger size.
        canvas.drawText(String.valueOf(scoreInDraw),
                centerX * 1f,
                centerY + smallTextSize / 2f,
                textPaint);

        textPaint.setTextSize(smallTextSize);
        textPaint.setFakeBoldText(false);
        canvas.drawText("文明声友",
                centerX * 1f,
                centerY + bigTextSize / 2f,
                textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = measureSize(widthMeasureSpec);
        // The height ignores heightMeasureSpec and is a fixed ratio of the width, e.g. a width of
        // 224 gives 155.
        int targetHeight = (int) (w * 155f / 224f);
        setMeasuredDimension(w, targetHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth() / 2;
        // centerY also comes from the width, so the dial's center is half a width down from the
        // top and the arc gap falls toward the bottom edge.
        centerY = getWidth() / 2;


        // The view width divided by the design width scales the inset and both text sizes, e.g. a
        // view twice the design width doubles all three.
        scale = getWidth() * 1f / designWidth;

        pointerInset = (int) (getResources().getDimensionPixelOffset(R.dimen.dp_32) * scale);
        bigTextSize = (int) (getResources().getDimensionPixelSize(R.dimen.dp_60) * scale);
        smallTextSize = (int) (getResources().getDimensionPixelSize(R.dimen.sp_16) * scale);

        // The arc radius leaves pointerInset between the arc and the left and right edges.
        radius = centerX - pointerInset;

        updateBounds();
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Each call restarts the animation from sweep 0.
     */
    public void setScore(int score) {
        this.score = score;
        animateScore();
    }
}
