/*
 * An ImageView that clips its image to a circle or a rounded rectangle and strokes up to two
 * borders around it, with an optional mask color over the clipped area. The constructor reads
 * styled attributes and fills the corner radius arrays. onSizeChanged computes borderRect and
 * clipRect, and the circle radius. onDraw paints the image into an offscreen layer, clears the
 * pixels outside the shape with an xfermode, tints the shape, restores the layer and then strokes
 * the borders. The setters take dp, convert it to px and recompute the geometry before
 * invalidating. One paint and one path serve both clipping and border drawing, so each step resets
 * them before use.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renverio.renverio.R;

public class CustomImageView extends AppCompatImageView {

    /**
     * These hold the size from the last onSizeChanged and stay 0 before layout.
     */
    public int width, height;
    public float radius;
    public boolean isCircle, clipToBorder;
    public int borderWidth, borderColor = Color.WHITE;
    /**
     * Eight floats per array hold an x and y radius pair for each corner, in the order top-left,
     * top-right, bottom-right, bottom-left, as Path.addRoundRect reads them.
     */
    public float[] radii, innerRadii;
    /**
     * borderRect is inset by half the border width, so a stroke centered on it stays inside the
     * view. clipRect bounds the offscreen layer and the clip shape.
     */
    public RectF borderRect, clipRect;
    public int maskColor;
    public Context context;
    public int cornerTopLeftRadius, cornerTopRightRadius, cornerBottomLeftRadius, cornerBottomRightRadius, cornerRadius;
    public int innerBorderWidth, innerBorderColor = Color.WHITE;
    public Paint paint;
    public Path path, diffPath;
    public Xfermode xfermode;

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView, 0, 0);
        int count = arr.getIndexCount();
        // Indices into R.styleable.CustomImageView
        for (int i = 0; i < count; i++) {
            int index = arr.getIndex(i);
            if (index == 10) {
                clipToBorder = arr.getBoolean(index, clipToBorder);
            } else if (index == 9) {
                isCircle = arr.getBoolean(index, isCircle);
            } else if (index == 1) {
                borderWidth = arr.getDimensionPixelSize(index, borderWidth);
            } else if (index == 0) {
                borderColor = arr.getColor(index, borderColor);
            } else if (index == 8) {
                innerBorderWidth = arr.getDimensionPixelSize(index, innerBorderWidth);
            } else if (index == 7) {
                innerBorderColor = arr.getColor(index, innerBorderColor);
            } else if (index == 4) {
                cornerRadius = arr.getDimensionPixelSize(index, cornerRadius);
            } else if (index == 5) {
                cornerTopLeftRadius = arr.getDimensionPixelSize(index, cornerTopLeftRadius);
            } else if (index == 6) {
                cornerTopRightRadius = arr.getDimensionPixelSize(index, cornerTopRightRadius);
            } else if (index == 2) {
                cornerBottomLeftRadius = arr.getDimensionPixelSize(index, cornerBottomLeftRadius);
            } else if (index == 3) {
                cornerBottomRightRadius = arr.getDimensionPixelSize(index, cornerBottomRightRadius);
            } else if (index == 11) {
                maskColor = arr.getColor(index, maskColor);
            }
        }
        // Attribute values read from the attribute file are already in px. Only the setters below
        // convert from dp.
        arr.recycle();
        radii = new float[8];
        innerRadii = new float[8];
        borderRect = new RectF();
        clipRect = new RectF();
        paint = new Paint();
        path = new Path();
        // Both modes clear the image outside the shape. DST_IN keeps destination pixels where the
        // shape is drawn. DST_OUT erases destination pixels where a second path is drawn, and that
        // path is the bounding rect minus the shape.
        if (Build.VERSION.SDK_INT <= 27) {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        } else {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            diffPath = new Path();
        }
        updateRadiusArrays();
        // For non-circle views this forces innerBorderWidth to 0, whatever the attributes set.
        resetInnerBorder();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        width = w;
        height = h;
        // borderRect must be updated first, because when clipToBorder is set, updateClipRect makes
        // clipRect the same object as borderRect.
        updateBorderRect();
        updateClipRect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing into a separate layer limits the xfermode below to the image pixels and keeps it
        // off whatever lies beneath the view.
        canvas.saveLayer(clipRect, null, Canvas.ALL_SAVE_FLAG);
        if (!clipToBorder) {
            // The image is shrunk about the center so it fits inside the borders. With width 200,
            // borderWidth 4 and innerBorderWidth 0, the x scale is 192 / 200 = 0.96.
            canvas.scale(1f * (width - borderWidth * 2 - innerBorderWidth * 2) / width,
                    1f * (height - borderWidth * 2 - innerBorderWidth * 2) / height,
                    width / 2f, height / 2f);
        }
        super.onDraw(canvas);
        paint.reset();
        path.reset();
        // The circle uses the radius from updateClipRect. The rectangle uses innerRadii, which are
        // the corner radii reduced by half the border width.
        if (isCircle) {
            path.addCircle(width / 2f, height / 2f, radius, Path.Direction.CCW);
        } else {
            path.addRoundRect(clipRect, innerRadii, Path.Direction.CCW);
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(xfermode);
        if (Build.VERSION.SDK_INT <= 27) {
            canvas.drawPath(path, paint);
        } else {
            diffPath.addRect(clipRect, Path.Direction.CCW);
            diffPath.op(path, Path.Op.DIFFERENCE);
            canvas.drawPath(diffPath, paint);
        }
        // The xfermode is cleared so the mask color is painted normally over the shape, tinting
        // only the area inside it. A mask color of 0 skips the tint.
        paint.setXfermode(null);
        if (maskColor != 0) {
            paint.setColor(maskColor);
            canvas.drawPath(path, paint);
        }
        // Restoring composites the layer and also undoes the scale, so the borders are drawn at
        // full size and are not clipped.
        canvas.restore();
        drawBorders(canvas);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setInnerBorderColor(int innerBorderColor) {
        this.innerBorderColor = innerBorderColor;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = DisplayUtils.dpToPx(context, borderWidth);
        // Passing false keeps cornerRadius, so a non-zero uniform radius still overrides the
        // per-corner values.
        updateCorners(false);
    }

    public void setInnerBorderWidth(int innerBorderWidth) {
        this.innerBorderWidth = DisplayUtils.dpToPx(context, innerBorderWidth);
        // On a non-circle view this sets the width straight back to 0.
        resetInnerBorder();
        invalidate();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = DisplayUtils.dpToPx(context, cornerRadius);
        updateCorners(false);
    }

    public void setCornerTopLeftRadius(int cornerTopLeftRadius) {
        this.cornerTopLeftRadius = DisplayUtils.dpToPx(context, cornerTopLeftRadius);
        updateCorners(true);
    }

    public void setCornerTopRightRadius(int cornerTopRightRadius) {
        this.cornerTopRightRadius = DisplayUtils.dpToPx(context, cornerTopRightRadius);
        updateCorners(true);
    }

    public void setCornerBottomLeftRadius(int cornerBottomLeftRadius) {
        this.cornerBottomLeftRadius = DisplayUtils.dpToPx(context, cornerBottomLeftRadius);
        updateCorners(true);
    }

    public void setCornerBottomRightRadius(int cornerBottomRightRadius) {
        this.cornerBottomRightRadius = DisplayUtils.dpToPx(context, cornerBottomRightRadius);
        updateCorners(true);
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }

    /**
     * Setting a single corner passes true, which zeroes cornerRadius so that updateRadiusArrays
     * uses the four per-corner values.
     */
    public final void updateCorners(boolean singleCorner) {
        if (singleCorner) cornerRadius = 0;
        updateRadiusArrays();
        updateBorderRect();
        invalidate();
    }

    public final void updateRadiusArrays() {
        // Circles never read the arrays, so they stay at their initial zeros.
        if (isCircle) return;
        if (cornerRadius > 0) {
            for (int i = 0; i < radii.length; i++) {
                radii[i] = cornerRadius;
                // For example, cornerRadius 20 with borderWidth 6 gives an inner radius of 20 - 3
                // = 17.
                innerRadii[i] = cornerRadius - borderWidth / 2f;
            }
        } else {
            radii[0] = radii[1] = cornerTopLeftRadius;
            radii[2] = radii[3] = cornerTopRightRadius;
            radii[4] = radii[5] = cornerBottomRightRadius;
            radii[6] = radii[7] = cornerBottomLeftRadius;
            innerRadii[0] = innerRadii[1] = cornerTopLeftRadius - borderWidth / 2f;
            innerRadii[2] = innerRadii[3] = cornerTopRightRadius - borderWidth / 2f;
            innerRadii[4] = innerRadii[5] = cornerBottomRightRadius - borderWidth / 2f;
            innerRadii[6] = innerRadii[7] = cornerBottomLeftRadius - borderWidth / 2f;
        }
    }

    public final void drawBorders(Canvas canvas) {
        if (isCircle) {
            if (borderWidth > 0) {
                // The stroke is centered at radius minus half its width, so its outer edge meets
                // the clip circle. With radius 100 and borderWidth 8 it covers 92 to 100. An
                // innerBorderWidth of 4 is then centered at 100 - 8 - 2 = 90 and covers 88 to 92,
                // directly inside the outer ring.
                drawCircleBorder(canvas, borderWidth, borderColor, radius - borderWidth / 2f);
            }
            if (innerBorderWidth > 0) {
                drawCircleBorder(canvas, innerBorderWidth, innerBorderColor, radius - borderWidth - innerBorderWidth / 2f);
            }
        } else {
            if (borderWidth > 0) {
                drawRoundRectBorder(canvas, borderWidth, borderColor, borderRect, radii);
            }
        }
    }

    public final void setupBorderPaint(int borderWidth, int borderColor) {
        // The path still holds the clip shape from onDraw, so it is cleared here. The paint keeps
        // the anti-aliasing set in onDraw and has no xfermode at this point.
        path.reset();
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
    }

    public final void drawCircleBorder(Canvas canvas, int borderWidth, int borderColor, float radius) {
        setupBorderPaint(borderWidth, borderColor);
        path.addCircle(width / 2f, height / 2f, radius, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    public final void drawRoundRectBorder(Canvas canvas, int borderWidth, int borderColor, RectF rect, float[] radii) {
        setupBorderPaint(borderWidth, borderColor);
        path.addRoundRect(rect, radii, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    public final void resetInnerBorder() {
        // The inner border is only drawn for circles
        if (!isCircle) {
            innerBorderWidth = 0;
        }
    }

    public final void updateClipRect() {
        if (isCircle) {
            // The circle is fitted to the shorter side and centered. A 300 by 200 view gives
            // radius 100 and a clipRect of (50, 0, 250, 200).
            radius = Math.min(width, height) / 2f;
            clipRect.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius);
        } else {
            if (clipToBorder) {
                // From here on, clipRect is the same object as borderRect, so later changes to
                // borderRect also move the clip.
                clipRect = borderRect;
            } else {
                clipRect.set(0, 0, width, height);
            }
        }
    }

    public final void updateBorderRect() {
        if (!isCircle) {
            // For circles borderRect is left as it is, since circle borders are drawn from the
            // radius.
            borderRect.set(borderWidth / 2f, borderWidth / 2f, width - borderWidth / 2f, height - borderWidth / 2f);
        }
    }
}
