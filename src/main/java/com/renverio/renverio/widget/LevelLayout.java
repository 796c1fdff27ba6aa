/*
 * Draws a rounded bar in fillColor across the whole layout and, when hasProgress is set, overlays
 * a gradientColor rounded shape clipped to the left progress fraction of the width. Colors and
 * corner radius come from the LevelLayout styleable attributes, and the size used for drawing is
 * cached in onSizeChanged.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renverio.renverio.R;

public class LevelLayout extends FrameLayout {

    public int defaultSize = 300;

    public int viewWidth;
    public int viewHeight;
    public Paint paint;
    public GradientDrawable background;
    public RectF bounds;

    public int fillColor;
    public int gradientColor;
    public int cornerRadius;

    public boolean hasProgress;
    public float progress;

    public LevelLayout(Context context) {
        this(context, null);
    }

    public LevelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index within R.styleable.LevelLayout, with fallback colors and a
        // 6 dp radius when an attribute is not set.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LevelLayout);

        fillColor = typedArray.getColor(0, Color.parseColor("#FF44D7B6"));
        gradientColor = typedArray.getColor(2, Color.parseColor("#FF31C9A7"));
        cornerRadius = typedArray.getDimensionPixelSize(1, DisplayUtils.dpToPx(getContext(), 6.0F));

        typedArray.recycle();

        initPaint();
    }

    public final void initPaint() {
        // ViewGroups skip onDraw by default. Turning that off lets the bar draw behind the
        // children.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        background = new GradientDrawable();
        background.setColor(gradientColor);
        background.setCornerRadius(cornerRadius);
        bounds = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.left = 0;
        bounds.right = viewWidth;
        bounds.top = 0;
        bounds.bottom = viewHeight;

        paint.setColor(fillColor);
        // Before the first size change, viewWidth and viewHeight are 0, so nothing visible is
        // drawn.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

        if (hasProgress) {
            canvas.save();
            // The overlay covers the full view so its rounded corners line up with the base bar.
            // Only the clip decides how much of it shows.
            background.setBounds(0, 0, viewWidth, viewHeight);
            // progress is a 0 to 1 fraction. For example, 0.4 on a 200 px wide view clips at 80
            // px, and the clipped edge is square rather than rounded.
            bounds.right = progress * viewWidth;
            canvas.clipRect(bounds);
            background.draw(canvas);
            // restore removes the clip so later drawing of children is not cut off.
            canvas.restore();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height are cached here for onDraw, so the bar follows each new size.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }
}
