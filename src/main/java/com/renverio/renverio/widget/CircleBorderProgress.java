/*
 * Draws a circular progress ring as a full background circle with a progress arc over it, starting
 * at 12 o'clock. The colors come from styled attributes with resource defaults, and the stroke
 * width is the fixed dp_1 size. setProgress turns a fraction into whole degrees and asks for a
 * redraw.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.cpdd.R;

public class CircleBorderProgress extends View {

    public final int defaultBackgroundColor = getResources().getColor(R.color.color_f8);
    public final int defaultProgressColor = getResources().getColor(R.color.colorPrimary);
    public final int defaultBorderWidth = getResources().getDimensionPixelSize(R.dimen.dp_1);

    public int backgroundColor;
    public int progressColor;
    public int borderWidth = defaultBorderWidth;

    public Paint paint;
    public int progressAngle;
    public RectF arcBounds;

    public CircleBorderProgress(Context context) {
        this(context, null);
    }

    public CircleBorderProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBorderProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styled attribute index 0 is the background color and index 1 the progress color.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.renverio.renverio.R.styleable.CircleBorderProgress);
        backgroundColor = ta.getColor(0,
                defaultBackgroundColor);
        progressColor = ta.getColor(1,
                defaultProgressColor);
        ta.recycle();

        paint = new Paint();
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setAntiAlias(true);
        arcBounds = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the full border width keeps the stroke, which is centered on the oval's
        // edge, inside the view.
        arcBounds.left = borderWidth;
        arcBounds.right = getWidth() - borderWidth;
        arcBounds.top = borderWidth;
        arcBounds.bottom = getHeight() - borderWidth;
        paint.setColor(backgroundColor);
        // 270 degrees is 12 o'clock, and the -360 sweep draws the whole background circle beneath
        // the progress arc.
        canvas.drawArc(arcBounds, 270, -360, false, paint);
        paint.setColor(progressColor);
        canvas.drawArc(arcBounds, 270, progressAngle, false, paint);
    }

    public void setProgress(float progress) {
        // The cast truncates, so 0.25 gives 90 degrees and 0.999 gives 359.
        progressAngle = (int) (360 * progress);
        invalidate();
    }
}
