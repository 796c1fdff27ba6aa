/*
 * Draws a text range as a label on a rounded background. getSize measures the text, shortened to
 * fit maxWidth, adds padding on both sides and stores the result in width. draw then uses width
 * for the background, so draw depends on an earlier getSize call. Both methods repeat the same
 * shortening so the measured and drawn text match, and onClick is the hook SpanTouchListener calls
 * on a tap.
 */
package ui.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.view.View;

/**
 * 用来设置TextView标签
 */
public class TagSpan extends ReplacementSpan {
    /**
     * 背景色
     */
    public int backgroundColor;
    /**
     * 文字色
     */
    public int textColor;
    /**
     * 圆角半径
     */
    public int radius;
    public int width;
    /**
     * padding左右
     */
    public int padding;
    /**
     * 文字显示的最大宽度，0：为不限制
     */
    public int maxWidth;

    public void onClick(View widget) {}

    @Override
    public int getSize(Paint paint,
                       CharSequence text,
                       int start,
                       int end,
                       Paint.FontMetricsInt fm) {
        float originFontSize = paint.getTextSize();
        if (maxWidth > 0) {
            // Estimates the character limit as maxWidth over text size, e.g. 100 / 20 = 5, so a
            // 7-character range becomes 4 characters plus "...".
            int maxLen = (int) ((float) maxWidth / (float) originFontSize);
            if (end - start > maxLen) {
                // Keeps maxLen - 1 characters plus "..." and moves start and end so the measuring covers the
                // shortened text.
                text = text.subSequence(start, start + maxLen - 1) + "...";
                start = 0;
                end = text.length();
            }
        }
        // E.g. text measuring 60 px with padding 8 gives a width of 76.
        width = (int) (paint.measureText(text, start, end) + padding * 2);
        return width;
    }

    @Override
    public void draw(Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {
        int color = paint.getColor();
        float originFontSize = paint.getTextSize();
        if (maxWidth > 0) {
            int maxLen = (int) ((float) maxWidth / (float) originFontSize);
            if (end - start > maxLen) {
                text = text.subSequence(start, start + maxLen - 1) + "...";
                start = 0;
                end = text.length();
            }
        }
        // 设置画笔颜色和抗锯齿
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(backgroundColor);
        // The background runs from ascent to descent around baseline y and is as wide as getSize
        // reported.
        RectF oval = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
        canvas.drawRoundRect(oval, radius, radius, paint);
        float backHeight = paint.descent() - paint.ascent();
        paint.setColor(textColor);
        float fontHeight = paint.descent() - paint.ascent();
        float dy = (backHeight - fontHeight) / 4;
        // 绘制文字
        canvas.drawText(text, start, end, x + padding, y - dy, paint);
        // The paint is shared with the rest of the line, so its color and size are put back.
        paint.setColor(color);
        paint.setTextSize(originFontSize);
    }
}
