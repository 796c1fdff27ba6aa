/*
 * Draws a circle, either filled or as a stroke; in stroke mode it is drawn only while the view is
 * selected. Its paint uses the start color attribute, or a linear gradient installed by
 * setGradientColors, which sizes the gradient from the width and height stored in onMeasure.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.renverio.R;

public class CircleView extends View {
    public Paint paint;
    public boolean filled;
    public int startColor;
    public int endColor;
    public int strokeWidth;

    public int width, height;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        startColor = a.getColor(0, Color.BLACK);
        // Filled is the default when the attribute is absent.
        filled = a.getBoolean(2, true);
        strokeWidth = a.getDimensionPixelSize(1, 0);
        a.recycle();
        paint = new Paint();
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setColor(startColor);
    }

    public CircleView setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // The gradient runs from the top-left corner to the last measured width and height; it is
        // not rebuilt when the size changes later, so calling this before the first measure uses 0
        // for both.
        Shader shader = new LinearGradient(0, 0, width, height, startColor, endColor, Shader.TileMode.MIRROR);
        paint.setShader(shader);
        invalidate();
        return this;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are the raw spec sizes, which can differ from the dimension the superclass
        // actually measured.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (filled || isSelected()) {
            // Only the width sets the radius; e.g. width 100 and stroke 4 give a radius of 46, and
            // a 4-pixel stroke centered on that reaches out to 48.
            canvas.drawCircle(width / 2f, height / 2f, width / 2f - strokeWidth, paint);
        }
    }
}
