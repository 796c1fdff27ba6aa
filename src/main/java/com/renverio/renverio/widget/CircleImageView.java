/*
 * Draws a bitmap-backed drawable cropped to a centered circle by filling a circle with a shader
 * built from the bitmap; other drawable types, and the case with no drawable, fall back to
 * ImageView's own drawing. onMeasure stores the size and radius that onDraw and createShader read,
 * so a correct circle depends on measurement having run first.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 正圆图像ImageView
 */
public class CircleImageView extends ImageView {
    public Paint paint;
    public Matrix matrix;

    public float viewWidth, viewHeight, radius;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        matrix = new Matrix();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Radius is half the shorter side, so the circle fits inside the view; e.g. a 200x120 view
        // gives a radius of 60.
        radius = Math.min(viewWidth, viewHeight) / 2f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
        } else {
            if (drawable instanceof BitmapDrawable) {
                // A new shader is built on every draw, so a changed bitmap or view size is picked
                // up on the next frame.
                paint.setShader(createShader((BitmapDrawable) drawable));
                canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, paint);
            } else {
                super.onDraw(canvas);
            }
        }
    }

    public final BitmapShader createShader(BitmapDrawable drawable) {
        Bitmap bitmap = drawable.getBitmap();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The larger of the two ratios makes the bitmap cover the whole view; e.g. a 200x100 view
        // and a 100x100 bitmap give max(2, 1) = 2, so the bitmap is drawn at 200x200. The matrix
        // only scales and does not translate, so any extra length runs past the right or bottom
        // edge instead of being centered.
        float scale = Math.max(viewWidth / bitmap.getWidth(), viewHeight / bitmap.getHeight());
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        return shader;
    }
}
