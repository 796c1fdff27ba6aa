/*
 * Draws one open V-shaped stroke, a downward chevron, in a view twice as wide as it is tall, sized
 * by the value given to the constructor.
 */
package com.renverio.renverio.widget.capture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class ReturnButton extends View {

    public Path path;
    public Paint paint;
    public float strokeWidth;
    public int size;
    public int centerX;
    public int centerY;

    public ReturnButton(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets size, paint and path, and onMeasure and onDraw use all three.
     */
    public ReturnButton(Context context, int size) {
        this(context);
        this.size = size;
        centerX = size/2;
        centerY = size/2;

        strokeWidth = size/15.0f;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);


        path = new Path();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With size 60 the stroke is 4 wide and the path runs (4,2) to (30,28) to (56,2), so half
        // a stroke keeps the line off the top edge.
        path.moveTo(strokeWidth,strokeWidth/2);
        path.lineTo(centerX,centerY-strokeWidth/2);
        path.lineTo(size-strokeWidth,strokeWidth/2);
        canvas.drawPath(path,paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size,size/2);
    }
}
