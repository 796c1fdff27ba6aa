/*
 * A FrameLayout that reads a circle flag, a corner radius and a clip flag from its XML attributes
 * and hands itself to a RoundOutlineProvider. The fields and static getters expose those values,
 * and children are drawn clipped to the supplied outline.
 */
package com.renverio.renverio.widget.round;

import app.ui.round.RoundOutlineProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renverio.renverio.R;

public class RoundFrameLayout extends FrameLayout {

    public boolean clipOutline;
    public boolean circle;
    public int radius;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before the outline provider is installed, so the fields already hold their XML
        // values by then.
        readAttributes(attrs);
        setOutlineProvider(new RoundOutlineProvider(this));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Clipping is switched on at every draw, before children are drawn, so they are cut to the
        // outline.
        setClipToOutline(true);
        super.dispatchDraw(canvas);
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArr = getContext().obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout);
        clipOutline = typedArr.getBoolean(2, false);
        circle = typedArr.getBoolean(0, false);
        // The pixel dimension is truncated: 7.6 becomes 7, and a missing attribute gives 0.
        radius = (int) typedArr.getDimension(1, 0f);
        typedArr.recycle();
    }

    public static boolean isClipOutline(RoundFrameLayout layout) {
        return layout.clipOutline;
    }

    public static boolean isCircle(RoundFrameLayout layout) {
        return layout.circle;
    }

    public static int getRadius(RoundFrameLayout layout) {
        return layout.radius;
    }
}
