/*
 * Draws concentric stroked arcs opening to the right, like sound waves from a speaker, and can
 * animate how many are shown. The constructor reads color, stroke width and cycle length from XML
 * attributes, then builds the paint and a repeating animator from them. onSizeChanged stores the
 * size that onDraw scales the arcs by. start runs the animator, whose updates set arcCount and
 * redraw; stop cancels it and returns to three arcs.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.renverio.R;

public class TrumpetView extends View {

    public Paint paint;
    public RectF arcBounds;

    public int centerX, centerY;
    public int color;   //画笔颜色主要颜色，默认白色
    public int duration;
    public int strokeWidth;
    public int height, width;
    public int arcCount = 3;

    public int defaultColor = Color.WHITE;
    public int defaultDuration = 1000;
    public int defaultStrokeWidth = DisplayUtils.dpToPx(getContext(), 2.0F);

    public ValueAnimator animator;

    public TrumpetView(Context context) {
        this(context, null);
    }

    public TrumpetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrumpetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        color = defaultColor;
        duration = defaultDuration;
        strokeWidth = defaultStrokeWidth;

        if (attrs != null) {
            //读取自定义属性 TrumpetView attrs文件中设置的的属性
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TrumpetView);
            try {
                // The indices are positions in the R.styleable.TrumpetView array and must follow
                // the order its attributes are declared in; each read falls back to its default
                // when the attribute is absent.
                color = typedArray.getColor(1, defaultColor);
                strokeWidth = typedArray.getDimensionPixelSize(2, defaultStrokeWidth);
                duration = typedArray.getInt(0, defaultDuration);
            } finally {
                typedArray.recycle();
            }
        }

        // Must come after the attributes are read, because the paint and animator copy color,
        // stroke width and duration when created; later changes to those fields do not reach them.
        initView();
    }

    public final void initView() {

        //创建画笔并设置
        paint = new Paint();
        paint.setAntiAlias(true);   //抗锯齿
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);  //设置非填充样式

        //drawArc()所需要的绘制连接 Rect
        arcBounds = new RectF();

        //属性动画，值从1到4，动画循环重复执行
        animator = ValueAnimator.ofInt(1, 4).setDuration(duration);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            // Folding 4 into 3 caps the count at three arcs, so a cycle steps through one, two and
            // three arcs.
            arcCount = (int) animation.getAnimatedValue();
            if (arcCount == 4) {          //动画值是4时,让arcCount重新等于3
                arcCount = 3;
            }
            invalidate();
        });
    }

    public void start() {
        animator.start();
    }

    public void stop() {
        animator.cancel();
        arcCount = 3;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(centerX / 2.0f, centerY);
        for (int i = 1; i <= arcCount; i++) {
            // Arc i gets one third of the half-height and half-width per step, less half the
            // stroke; e.g. w = h = 90 with a 6 px stroke gives half-heights 14, 28 and 42 and
            // half-widths about 15.7, 31.3 and 47.
            float top = ((height / 2.0f - paint.getStrokeWidth() * 0.5f) / 3) * i;
            float right = ((width / 2.0f - paint.getStrokeWidth() * 0.5f + 5) / 3) * i;
            arcBounds.left = -right;
            arcBounds.top = -top;
            arcBounds.right = right;
            arcBounds.bottom = top;

            // Angles run clockwise from three o'clock, so starting at -45 and sweeping 95 degrees
            // leaves an open arc on the right side only.
            canvas.drawArc(arcBounds, -45, 95, false, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = 0;
        int defaultHeight = 0;
        setMeasuredDimension(getDefaultSize(defaultWidth, widthMeasureSpec), getDefaultSize(defaultHeight, heightMeasureSpec));

        //保证宽高一致
        final int widthMeasure = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // Passing the exact measured width as both specs makes super set a square size, replacing
        // the dimensions set just above.
        super.onMeasure(widthMeasure, widthMeasure);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        centerX = w / 2;
        centerY = h / 2;
    }
}
