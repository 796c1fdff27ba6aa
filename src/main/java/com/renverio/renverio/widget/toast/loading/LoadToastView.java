/*
 * Draws a white pill with rounded ends, sized to its text, holding a spinner drawable while
 * loading and then a check or a cross drawn as two growing strokes. success and error set the done
 * flags, stop the spinner and start a 500 ms decelerating animator whose update and end listeners
 * are given this view. onDraw picks spinner or icon from the flags, and drawDone splits progress
 * so that 0 to 1 grows the first stroke and 1 to 2 grows the second. reset goes back to the
 * spinning state, and detaching stops the spinner. Padding, height and icon size are fixed in dp
 * when the view is built.
 */
package com.renverio.renverio.widget.toast.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import ui.toast.anim.MaterialProgressDrawable;
import ui.toast.anim.DismissListener;
import ui.toast.anim.ProgressUpdateListener;

/**
 * The pill that LoadToast shows: a spinner and a text while loading, then a check (success) or a
 * cross (error) drawn stroke by stroke.
 */
public class LoadToastView extends View {

    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect textBounds = new Rect();
    public final RectF backBounds = new RectF();
    /**
     * Its callback is this view and verifyDrawable accepts it, so the spinner's own invalidations
     * redraw this view.
     */
    public final MaterialProgressDrawable spinner;
    public final int padding;
    public final int toastHeight;
    public final int iconSize;
    /**
     * Never null: setText turns null into "", so measuring and drawing can call length() at any
     * time.
     */
    public String text = "";
    /**
     * Runs from 0 to 2 while the done icon is drawn: the first stroke, then the second.
     */
    public float progress;
    /**
     * success() and error() always set these two flags opposite to each other; when both are false
     * the spinner is drawn.
     */
    public boolean success;
    public boolean failed;

    public LoadToastView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels: at density 2 this gives padding 24, height 96 and icon 48.
        padding = (int) (12 * density);
        toastHeight = (int) (48 * density);
        iconSize = (int) (24 * density);
        backPaint.setColor(Color.WHITE);
        backPaint.setShadowLayer(2 * density, 0, density, 0x33000000);
        textPaint.setColor(Color.BLACK);
        // Uses scaledDensity so the text follows the user's font size setting.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeWidth(3 * density);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        spinner = new MaterialProgressDrawable(context, this);
        spinner.setCallback(this);
        spinner.setColorSchemeColors(Color.BLACK);
    }

    /**
     * Only stores the value; it does not invalidate, so a redraw has to be asked for separately.
     */
    public static void updateProgress(LoadToastView view, float progress) {
        view.progress = progress;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // Layout is requested because the measured width depends on the text.
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        spinner.setColorSchemeColors(color);
        // The spinner and the icon share this colour until showDone sets the icon colour again.
        iconPaint.setColor(color);
        invalidate();
    }

    public void success() {
        success = true;
        failed = false;
        showDone(0xFF4CAF50);
    }

    public void error() {
        failed = true;
        success = false;
        showDone(0xFFF44336);
    }

    public final void showDone(int color) {
        // onDraw stops drawing the spinner as soon as a done flag is set; it is also stopped here.
        spinner.stop();
        iconPaint.setColor(color);
        // Starting from 0 means the icon begins with strokes of zero length.
        progress = 0;
        ValueAnimator done = ValueAnimator.ofFloat(0f, 1f);
        done.setDuration(500);
        done.setInterpolator(new DecelerateInterpolator());
        done.addUpdateListener(new ProgressUpdateListener(this));
        done.addListener(new DismissListener(this));
        done.start();
    }

    public void reset() {
        success = false;
        // Clearing both flags sends onDraw back to the spinner branch.
        failed = false;
        progress = 0;
        spinner.start();
        invalidate();
    }

    /**
     * Stops the spinner. Safe to call more than once.
     */
    public void cleanup() {
        spinner.stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cleanup();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == spinner || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Padding, icon, then padding and text only when there is text, then padding: padding 24,
        // icon 48 and text 100 wide give 220; empty text gives 96.
        int width = padding + iconSize + (text.length() > 0 ? padding + textBounds.width() : 0) + padding;
        // The height is fixed and the measure specs are not consulted.
        setMeasuredDimension(width, toastHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives the pill its round ends.
        float radius = getHeight() / 2f;
        backBounds.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(backBounds, radius, radius, backPaint);

        int left = padding;
        // Centres the icon vertically: height 96 and icon 48 give top 24.
        int top = (getHeight() - iconSize) / 2;
        if (success || failed) {
            drawDone(canvas, left, top);
        } else {
            spinner.setBounds(left, top, left + iconSize, top + iconSize);
            spinner.draw(canvas);
        }
        if (text.length() > 0) {
            // ascent is negative, so subtracting the mean of descent and ascent puts the text's
            // middle on the vertical centre.
            float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            // The text starts after the icon and one more padding.
            canvas.drawText(text, left + iconSize + padding, baseline, textPaint);
        }
    }

    public final void drawDone(Canvas canvas, float left, float top) {
        // first is progress clamped to at most 1, and second is progress minus 1 clamped to 0 to
        // 1: at 0.4 they are 0.4 and 0; at 1.5 they are 1 and 0.5.
        float first = Math.min(progress, 1f);
        float second = Math.max(0f, Math.min(progress - 1f, 1f));
        float s = iconSize;
        if (success) {
            // The check: down to the bottom point, then up to the right.
            float x0 = left + s * 0.15f, y0 = top + s * 0.55f;
            float x1 = left + s * 0.4f, y1 = top + s * 0.8f;
            // Points are fractions of the icon size, so the check scales with iconSize.
            float x2 = left + s * 0.85f, y2 = top + s * 0.25f;
            canvas.drawLine(x0, y0, x0 + (x1 - x0) * first, y0 + (y1 - y0) * first, iconPaint);
            // The second stroke is only drawn once the first has reached its end.
            if (second > 0) {
                canvas.drawLine(x1, y1, x1 + (x2 - x1) * second, y1 + (y2 - y1) * second, iconPaint);
            }
        } else {
            // The cross spans 20% to 80% of the icon in both directions.
            float a = s * 0.2f, b = s * 0.8f;
            // First diagonal, from top left towards bottom right.
            canvas.drawLine(left + a, top + a, left + a + (b - a) * first, top + a + (b - a) * first, iconPaint);
            if (second > 0) {
                // Second diagonal, from top right towards bottom left.
                canvas.drawLine(left + b, top + a, left + b - (b - a) * second, top + a + (b - a) * second, iconPaint);
            }
        }
    }
}
