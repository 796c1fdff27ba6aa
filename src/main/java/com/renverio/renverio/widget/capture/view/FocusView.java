/*
 * Draws a camera-focus marker: a square outline plus four short ticks at the midpoints of the
 * view's edges, all with one stroke paint. The constructor sizes the view from the screen width,
 * and onMeasure derives the square's center and half side. onDraw uses those fields, so it relies
 * on a measure pass having run first.
 */
package com.renverio.renverio.widget.capture.view;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class FocusView extends View {

    public Paint paint;
    public int focusSize;

    public int halfSide;
    public int centerX;
    public int centerY;

    public FocusView(Context context) {
        this(context,null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A third of the screen width; on a 1080-pixel-wide screen this is 360.
        focusSize = DisplayUtils.getScreenSize(context).x/3;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xEE16AE16);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画正方形
        canvas.drawRect(centerX-halfSide, centerY-halfSide, centerX+halfSide, centerY+halfSide, paint);

        // Each tick runs from 2 px inside an edge to focusSize/10 px in; with focusSize 360 the
        // left one spans x 2 to 36 at half height.
        canvas.drawLine(2, getHeight() / 2f, focusSize / 10f, getHeight() / 2f, paint);
        canvas.drawLine(getWidth() - 2, getHeight() / 2f, getWidth() - focusSize / 10f, getHeight()/2f, paint);
        canvas.drawLine(getWidth() / 2f, 2, getWidth() / 2f, focusSize / 10f, paint);
        canvas.drawLine(getWidth() / 2f, getHeight() - 2, getWidth() / 2f, getHeight() - focusSize / 10f, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = (int) (focusSize/2.0);
        centerY = (int) (focusSize/2.0);
        // The rectangle is inset by 2 so the 4-px stroke, centered on its edge, stays inside the
        // view: focusSize 360 gives center 180, half side 178, and a square from 2 to 358.
        halfSide = (int) (focusSize/2.0) - 2 ;
        // The incoming specs are ignored; the view is always focusSize square.
        setMeasuredDimension(focusSize,focusSize);
    }
}
