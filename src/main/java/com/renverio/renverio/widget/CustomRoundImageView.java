/*
 * An ImageView that clips its drawing to a rectangle whose four corners can each have a different
 * curve size. The constructor reads a shared radius and four per-corner radii, and any corner
 * still at 0 falls back to the shared radius. onDraw builds the outline from straight edges and
 * quadratic curves, using viewWidth and viewHeight. onMeasure seeds those two values and
 * onSizeChanged overwrites them. When the corners need more room than the view has, the image is
 * drawn without clipping.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renverio.renverio.R;

public class CustomRoundImageView extends AppCompatImageView {

    public int defaultValue = 0;
    public Path clipPath;
    public int viewWidth;
    public int viewHeight;

    public int radius;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomRightRadius;
    public int bottomLeftRadius;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clipPath = new Path();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        // Styleable indices map as 0 for the shared radius, 2 for top-left, 4 for top-right, 3 for
        // bottom-right and 1 for bottom-left.
        radius = typedArray.getDimensionPixelOffset(0, defaultValue);
        topLeftRadius = typedArray.getDimensionPixelOffset(2, defaultValue);
        topRightRadius = typedArray.getDimensionPixelOffset(4, defaultValue);
        bottomRightRadius = typedArray.getDimensionPixelOffset(3, defaultValue);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(1, defaultValue);
        typedArray.recycle();
        // An explicit 0 cannot be told apart from an unset corner. With radius 16, top-left 0 and
        // top-right 8, top-left becomes 16 and top-right stays 8.
        if (defaultValue == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultValue == topRightRadius) {
            topRightRadius = radius;
        }
        if (defaultValue == bottomRightRadius) {
            bottomRightRadius = radius;
        }
        if (defaultValue == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // These are the horizontal and vertical room the corners need along each edge. With
        // top-left 20, bottom-left 10, top-right 30 and bottom-right 5, dpw is 20 + 30 = 50, so a
        // view narrower than 50 px is not clipped.
        int dpw = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int dph = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        clipPath.reset();
        if (viewWidth >= dpw && viewHeight >= dph) {
            clipPath.moveTo(topLeftRadius, 0);
            clipPath.lineTo(viewWidth - topRightRadius, 0);
            // Each quadTo uses the view's actual corner as its control point, so the rounded
            // corners are quadratic curves rather than circular arcs.
            clipPath.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            clipPath.lineTo(viewWidth, viewHeight - bottomRightRadius);
            clipPath.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            clipPath.lineTo(bottomLeftRadius, viewHeight);
            clipPath.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            clipPath.lineTo(0, topLeftRadius);
            clipPath.quadTo(0, 0, topLeftRadius, 0);
            // The clip is set before super.onDraw, so the image is painted only inside the
            // outline.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A first size is taken from the measure pass, and onSizeChanged replaces it with the
        // real view size.
        if (viewWidth == 0 || viewHeight == 0) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }
}
