/*
 * Draws a vertical level meter: a rounded background bar with a colored fill that rises from the
 * bottom in proportion to currentValue over maxValue. onSizeChanged sizes the bounds and the fill
 * rectangle. The setters store a value and request a redraw. onDraw composites the fill onto the
 * background in an offscreen layer and picks one of three fill colors by how full the bar is.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.cpdd.R;

public class SpeakVolumeView extends View {

    public Context context;

    public Paint paint;
    public float maxValue = 100; // 最大value
    public float currentValue;   // 当前value
    public RectF boundsF = new RectF();

    // 画笔颜色
    public int backgroundColor;
    public int lowColor;
    public int midColor;
    public int highColor;

    public Rect clipRect = new Rect();

    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);


    public SpeakVolumeView(Context context) {
        this(context, null);
    }

    public SpeakVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public final void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundColor = context.getResources().getColor(R.color.color_f8);
        lowColor = context.getResources().getColor(R.color.color_dd);
        midColor = Color.parseColor("#94FF8E");
        highColor = Color.parseColor("#FF8181");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An offscreen layer is needed so the SRC_IN mode below sees only this view's background
        // and not what lies beneath the view.
        int saved = canvas.saveLayer(boundsF, paint);

        paint.setColor(backgroundColor);
        // Drawn into the layer first, it forms the mask that the fill is clipped to.
        canvas.drawRoundRect(boundsF, DisplayUtils.dpToPx(context, 100F), DisplayUtils.dpToPx(context, 100F), paint);

        // The fill top is raised from the bottom edge by the value ratio; e.g. height 200 and
        // value 30 of 100 give 200 − 60 = 140.
        clipRect.top =  (int) (clipRect.bottom - clipRect.bottom * currentValue / maxValue);

        // SRC_IN keeps the fill only where background pixels exist, so the bar takes the rounded
        // shape.
        paint.setXfermode(xfermode);
        int color;
        // Above 75% full (top in the upper quarter) the fill uses highColor, below 25% it uses
        // lowColor, and otherwise midColor; the 140-of-200 example gets midColor.
        if (clipRect.top < clipRect.bottom * 0.25) {
            color = highColor;
        } else if (clipRect.top > clipRect.bottom * 0.75) {
            color = lowColor;
        } else {
            color = midColor;
        }
        paint.setColor(color);
        canvas.drawRect(clipRect, paint);
        // Reset so that the next background draw with the shared paint is not masked.
        paint.setXfermode(null);

        canvas.restoreToCount(saved);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        boundsF.left = 0;
        boundsF.top = 0;
        boundsF.right = w;
        boundsF.bottom = h;

        clipRect.left = 0;
        clipRect.right = w;
        // The top is set on each draw from the value. Until this method runs, both rectangles are
        // empty and nothing shows.
        clipRect.bottom = h;
    }

    public void setCurrentValue(float value){
        this.currentValue = value;
        invalidate();
    }

    public float getCurrentValue(){
        return this.currentValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }
}
