/*
 * Draws the covered text over a rounded rectangle in its own background color, with its own text
 * color. The paint's original color is put back afterwards.
 */
package app.ui.widget.anim;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景Span
 */
public class RoundedTagSpan extends ReplacementSpan {
    public int backgroundColor;
    public int textColor;

    public RoundedTagSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Reserves 60 px beyond the text width, while the drawn background adds only 40. For
        // example, 100 px of text takes 160 px of line behind a 140 px background.
        return ((int) paint.measureText(text, start, end)) + 60;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        // The incoming paint color is saved here and restored at the end, because the Paint is
        // passed in by the caller.
        int textColor = paint.getColor();
        paint.setColor(backgroundColor);

        RectF bgRect = new RectF(x, top + 4, ((int) paint.measureText(text, start, end)) + 40 + x, bottom);

        canvas.drawRoundRect(bgRect, 15, 15, paint);

        paint.setColor(this.textColor);

        // Text starts 20 px in, which centres it inside the 40 px of background padding.
        canvas.drawText(text, start, end, x + 20, y, paint);

        paint.setColor(textColor);
    }
}
