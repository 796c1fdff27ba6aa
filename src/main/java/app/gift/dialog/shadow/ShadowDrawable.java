/*
 * Draws a rounded rectangle or a circle with a drop shadow, filled with one solid colour or a
 * left-to-right gradient. The Builder gathers shape, colours, corner radius, shadow colour, blur
 * and offset and passes them to the constructor, which sets up a shadow paint and a fill paint.
 * setBounds shrinks and shifts the given rectangle to leave room for the shadow, and draw paints
 * the shadow first, then the fill, into that rectangle. setBounds must run before draw, because
 * the drawing rectangle is only created there.
 */
package app.gift.dialog.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * 带投影的圆角矩形或圆形 Drawable，填充可为纯色或横向渐变。
 */

public class ShadowDrawable extends Drawable {

    /**
     * Corner radius in pixels, used for both x and y when shape is 1.
     */
    public int radius;
    /**
     * Drawing rectangle derived in setBounds; it is null until setBounds has run.
     */
    public RectF bounds;
    public int[] colors;
    /**
     * 1 draws a rounded rectangle; any other value draws a circle.
     */
    public int shape;          // 圆形或者圆角
    public Paint shadowPaint;
    public Paint fillPaint;

    public int shadowRadius;
    public int shadowDx;
    public int shadowDy;

    public static class Builder {

        /**
         * Defaults give a rounded rectangle with 12px corners, an 18px blur and no offset.
         */
        public int shape = 1;
        /**
         * The constructor keeps a reference to this array rather than a copy, so the built
         * drawable and this Builder share it.
         */
        public int[] colors = new int[1];
        public int radius = 12;
        public int dx = 0;
        public int dy = 0;
        public int shadowRadius = 18;
        public int shadowColor = Color.parseColor("#4d000000");

        public Builder() {
            colors[0] = 0;
        }

        public Builder setColors(int color) {
            colors[0] = color;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setDy(int dy) {
            this.dy = dy;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(shape, colors, radius, shadowColor, shadowRadius, dx, dy);
        }
    }


    public ShadowDrawable(int shape, int[] colors, int radius, int shadowColor, int shadowRadius, int dx, int dy) {
        this.shape = shape;
        this.colors = colors;
        this.radius = radius;

        this.shadowRadius = shadowRadius;
        this.shadowDx = dx;
        this.shadowDy = dy;

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        // The shadow paint is transparent, so what it adds is its shadow layer, blurred by
        // shadowRadius and offset by dx and dy.
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }


    @Override
    public void draw(Canvas canvas) {
        // One colour gives a solid fill. Two or more give a horizontal gradient from bounds.left
        // to bounds.right, with the colours spaced evenly because positions is null. Both ends use
        // the same y, so the gradient has no vertical component.
        if (colors != null) {
            if (colors.length == 1) {
                fillPaint.setColor(colors[0]);
            } else {
                fillPaint.setShader(new LinearGradient(
                        bounds.left, bounds.height() / 2,
                        bounds.right, bounds.height() / 2,
                        colors, null, Shader.TileMode.CLAMP));
            }
        }
        // The shadow is drawn before the fill so the fill covers the part of the shadow under the
        // shape.
        if (shape == 1) {
            canvas.drawRoundRect(bounds, radius, radius, shadowPaint);
            canvas.drawRoundRect(bounds, radius, radius, fillPaint);
        } else {
            // The circle fits the shorter side. For 64x80 bounds the radius is 32, centred in the
            // rectangle.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, shadowPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, fillPaint);
        }

    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter are applied to the shadow paint, not the fill paint.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Insets each side by shadowRadius and moves the shape against the offset. Bounds
        // (0,0,100,100) with radius 18, dx 0 and dy 4 give (18,14,82,78).
        this.bounds = new RectF(left + shadowRadius - shadowDx,
                top + shadowRadius - shadowDy,
                right - shadowRadius - shadowDx,
                bottom - shadowRadius - shadowDy);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    /**
     * @return 透明类型
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
