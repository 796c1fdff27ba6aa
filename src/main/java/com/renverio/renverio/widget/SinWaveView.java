/*
 * Draws one or two filled wave bands along the view's top, each built from quadratic Bézier
 * segments and painted with a diagonal three-color gradient. The constructor reads the colors,
 * then initDimens fixes the pixel sizes and creates the path and paint that both draw methods
 * share. onSizeChanged must run before the waves span the width, because it sets waveCount and the
 * gradient shader. onDraw picks the front wave, the back wave or both by waveMode.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.renverio.cpdd.R;

public class SinWaveView extends View {
    /**
     * 波浪类型: 0 只画前波浪, 1 只画后波浪, 2 两个都画
     */
    public int waveMode = 2;

    /**
     * 波浪颜色
     */
    public Paint paint;
    public Path path;

    /**
     * 开始颜色
     */
    public int startColor;
    /**
     * 中间颜色
     */
    public int middleColor;
    /**
     * 结束颜色
     */
    public int endColor;

    public int amplitude; // 波浪振幅
    public int backAmplitude;// 第二个波浪振幅
    public int wavelength;// 每个波浪的宽度

    public int width;
    public int height;

    /**
     * 波浪条数
     */
    public int waveCount;

    /**
     * 波浪偏移量
     */
    public int offset;


    public SinWaveView(Context context) {
        this(context, null);
    }

    public SinWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinWaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read by index within the styleable, and each color falls back to the same
        // default when unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SinWaveView, defStyle, 0);
        startColor = a.getColor(0, 0x80ffffff);
        endColor = a.getColor(2, 0x80ffffff);
        middleColor = a.getColor(1, 0x80ffffff);
        a.recycle();

        // Must come after the color reads, because initPaint seeds the paint with startColor.
        initDimens();
    }


    public final void drawFrontWave(Canvas canvas) {
        path.reset();
        // The curve starts one wavelength left of offset at height amplitude. Each loop pass adds
        // two half-wave segments and ends one wavelength further right, at offset + i *
        // wavelength. The first control point pulls up above the top edge and the second pulls far
        // down, at four times the amplitude, so the crest and the trough differ in shape.
        path.moveTo(-wavelength + offset, amplitude);
        for (int i = 0; i <waveCount; i++) {
            path.quadTo(-3 * wavelength / 4F + offset + i * wavelength, -amplitude, -wavelength / 2F + offset + i * wavelength, amplitude);
            path.quadTo(-wavelength / 4F + offset + i * wavelength, amplitude * 4, offset + i * wavelength, amplitude);
        }
        // Dropping to the bottom corners and closing turns the curve into a region filled down to
        // the view's bottom edge.
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, paint);

    }

    public final void drawBackWave(Canvas canvas) {
        path.reset();
        path.moveTo(-wavelength + offset, backAmplitude);
        for (int i = 0; i < waveCount; i++) {
            // The control points are mirrored against the front wave, down first and then up, so
            // the back wave's crest sits where the front wave dips.
            path.quadTo(-3 * wavelength / 4F + offset + i * wavelength, backAmplitude * 2, -wavelength / 2F + offset + i * wavelength, backAmplitude);
            path.quadTo(-wavelength / 4F + offset + i * wavelength, -backAmplitude, offset + i * wavelength, backAmplitude);
        }
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }


    public final int dpToPx(int dp) {
        // Converts using the display density and truncates the result; e.g. at density 2.0, 12 dp
        // gives 24 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }


    public final void initDimens() {
        backAmplitude = dpToPx(10);
        amplitude = dpToPx(12);
        wavelength = dpToPx(300);
        initPaint();
    }

    public final void initPaint() {
        path = new Path();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(startColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (waveMode) {
            case 0:
                drawFrontWave(canvas);
                break;
            case 1:
                drawBackWave(canvas);
                break;
            case 2:
                drawFrontWave(canvas);
                // In mode 2 the back wave is drawn second, so it paints over the front wave where
                // they overlap.
                drawBackWave(canvas);
                break;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        height = h;
        width = w;
        // Number of wave periods to draw: the width in wavelengths plus 1.5, rounded. E.g. width
        // 1080 px and wavelength 900 px give 1.2 + 1.5 = 2.7, which rounds to 3, so the last
        // segment ends at offset + 1800, past the right edge.
        waveCount = (int) Math.round(width * 1F / wavelength + 1.5);// 屏宽可容纳的条数,多加一条
        // The gradient runs corner to corner and replaces the paint's solid color for both waves.
        // It is rebuilt on each size change so it matches the new bounds.
        LinearGradient lgd = new LinearGradient(
                0, 0, getWidth(), getHeight(), new int[]{startColor, middleColor, endColor}, null, Shader.TileMode.MIRROR
        );
        paint.setShader(lgd);
    }
}
