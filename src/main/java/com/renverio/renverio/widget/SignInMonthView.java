/*
 * Draws each day cell of a month calendar for a sign-in screen, using MultiMonthView's paints and
 * cell sizes. Past days outside the linked selection get a disc in fillPaint. Linked-selected days
 * get the selected circle with highlighted text. Days with a scheme get a thin ring. A small
 * corner bitmap marks scheme days or, failing that, linked-selected days. circleRadius stays 0
 * until onPreviewHook sets it. drawSelection draws nothing and returns true, and drawScheme draws
 * nothing.
 */
package com.renverio.renverio.widget;

import app.widget.calendar.adapter.CalendarDay;
import app.widget.calendar.adapter.CalendarUtil;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.calendarview.MultiMonthView;

public class SignInMonthView extends MultiMonthView {

    public int circleRadius;//圆半径

    /**
     * fillPaint fills past days; strokePaint outlines days that have a scheme.
     */
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();

    /**
     * Side of the square icon drawables in pixels. The corner bitmaps are offset by this value.
     */
    public final int iconSize;
    public final Drawable mineDrawable;
    public final Drawable cpDrawable;

    public int textPadding;

    public Paint iconPaint = new Paint();

    public SignInMonthView(Context context) {
        super(context);

        // The inherited circlePaint becomes a 2 dp outline.
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(dp2px(context, 2));

        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dp2px(context, 1));
        strokePaint.setColor(Color.parseColor("#3382E9A7"));

        fillPaint.setAntiAlias(true);
        fillPaint.setColor(context.getResources().getColor(R.color.color_ee));

        mineDrawable = getResources().getDrawable(R.drawable.shape_sign_mine);
        iconSize = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        mineDrawable.setBounds(0, 0, iconSize, iconSize);

        cpDrawable = getResources().getDrawable(R.drawable.shape_sign_cp);
        cpDrawable.setBounds(0, 0, iconSize, iconSize);

        textPadding = dp2px(context, 18);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void drawScheme(Canvas canvas, CalendarDay calendar, int x, int y, boolean isSelected) {

    }

    @Override
    public void onPreviewHook() {
        // Sets the radius that drawDay and the icon helpers rely on, and enlarges the selected
        // text.
        circleRadius = getResources().getDimensionPixelOffset(R.dimen.dp_14);
        selectedTextPaint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.sp_17));
    }

    @Override
    public boolean drawSelection(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isLinkSelected) {
        // Draws nothing; drawDay paints the selected look itself.
        return true;
    }

    @Override
    public void drawDay(Canvas canvas, CalendarDay calendar, int x, int y, boolean isLinkSelected, boolean hasScheme) {
        // The baseline sits 1 dp above the inherited textBaseLine, and the centre is the cell
        // centre.
        final float baselineY = y + textBaseLine - dp2px(getContext(), 1);
        int centerX = x + itemWidth / 2;
        int centerY = y + itemHeight / 2;

        // Days before today get the disc unless they are linked-selected, which get the selected
        // circle instead.
        if (!isLinkSelected && calendar.compareTo(CalendarUtil.getToday()) < 0) {
            canvas.drawCircle(centerX, centerY, circleRadius, fillPaint);
        }

        if (isLinkSelected) {
            //先画背景
            drawTodayCircle(canvas, x, y);
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, highlightTextPaint);
        } else {
            if (calendar.hasScheme()) {
                // A full 360-degree arc draws the outline circle of radius circleRadius.
                canvas.drawArc(new RectF(centerX - circleRadius, centerY - circleRadius, centerX + circleRadius, centerY + circleRadius),
                        0, 360, false, strokePaint);
            }
            // Text paint order: scheme first, then current month, then other month.
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY,
                    calendar.hasScheme() ? schemeTextPaint : calendar.isCurrentMonth() ? curMonthTextPaint : otherMonthTextPaint);
        }

        // The hasScheme argument, not calendar.hasScheme(), picks the icon, and it takes priority
        // over linked selection, so at most one icon is drawn.
        if (hasScheme) {
            drawCpIcon(canvas, x, y);
        } else if (isLinkSelected) {
            drawMineIcon(canvas, x, y);
        }
    }

    public final void drawCpIcon(Canvas canvas, int x, int y) {
        int centerX = x + itemWidth / 2;
        // Puts the icon's top-left at centre plus radius minus iconSize on both axes. With centre
        // (50, 50), radius 28 and iconSize 24, that is (54, 54), so an iconSize-wide bitmap ends
        // on the circle's bounding corner at (78, 78).
        int centerY = y + itemHeight / 2 + circleRadius - iconSize;
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_sign_cp), centerX + circleRadius - iconSize, centerY, iconPaint);
    }

    public final void drawMineIcon(Canvas canvas, int x, int y) {
        int centerX = x + itemWidth / 2;
        int centerY = y + itemHeight / 2 + circleRadius - iconSize;
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_sign_mine), centerX + circleRadius - iconSize, centerY, iconPaint);
    }

    public final void drawTodayCircle(Canvas canvas, int x, int y) {
        // Draws in the inherited selectedCirclePaint at the cell centre.
        canvas.drawCircle(x + (itemWidth / 2), y + itemHeight / 2, circleRadius, selectedCirclePaint);
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 18 dp at density 2.75 gives 49.5 + 0.5, cast to 50.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
