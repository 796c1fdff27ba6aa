/*
 * Draws one-week calendar cells for a sign-in screen on top of WeekView. A selected day gets a
 * filled inner circle and a thin outer ring, both with a solid blur glow. Text paint depends on
 * selection and scheme. Days for which isCrossedOut returns true are struck through with a
 * diagonal line. Radii come from onItemSizeReady, so they stay 0 until the cell size is known.
 */
package com.renverio.renverio.widget;

import app.widget.calendar.adapter.CalendarDay;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.renverio.renverio.widget.calendarview.WeekView;

public class SignInWeekView extends WeekView {

    public int innerRadius;
    public int outerRadius;
    public Paint ringPaint = new Paint();

    public Paint linePaint = new Paint();
    public int lineInset;

    public SignInWeekView(Context context) {
        super(context);

        // Software layers are set so that the blur mask filters on these paints take effect.
        setLayerType(View.LAYER_TYPE_SOFTWARE, circlePaint);
        // A SOLID blur keeps the shape opaque and adds a 30 px glow outside it.
        circlePaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

        setLayerType(View.LAYER_TYPE_SOFTWARE, selectedCirclePaint);
        selectedCirclePaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));


        ringPaint.setAntiAlias(true);
        // The ring takes the colour of the selected circle.
        ringPaint.setColor(selectedCirclePaint.getColor());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dp2px(context, 1));

        setLayerType(View.LAYER_TYPE_SOFTWARE, ringPaint);
        ringPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));

        linePaint.setColor(0xFF9F9F9F);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(dp2px(context, 2));
        linePaint.setFakeBoldText(true);

        // Distance of the strike line from the cell edges.
        lineInset = dp2px(context, 18);
    }

    @Override
    public boolean drawWeekSelection(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme) {
        // The week row starts at the top of the view, so cy needs no y offset.
        final int cx = x + itemWidth / 2;
        final int cy = itemHeight / 2;
        canvas.drawCircle(cx, cy, innerRadius, circlePaint);
        canvas.drawCircle(cx, cy, outerRadius, ringPaint);
        return true;
    }

    @Override
    public void onItemSizeReady() {
        // Integer division comes before doubling. A 90x120 cell gives inner 90 / 6 * 2 = 30 and
        // outer 90 / 5 * 2 = 36, so the ring sits 6 px outside the disc.
        innerRadius = Math.min(itemWidth, itemHeight) / 6 * 2;
        outerRadius = Math.min(itemWidth, itemHeight) / 5 * 2;

        selectedTextPaint.setTextSize(dp2px(getContext(), 17));
    }

    @Override
    public void drawWeekDay(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelected) {
        // Baseline raised 1 dp above the inherited textBaseLine.
        final float baselineY = textBaseLine - dp2px(getContext(), 1);

        int newX = x + itemWidth / 2;
        // Selection takes priority. When the hasScheme argument is set, current-month days without
        // their own scheme use the highlight paint; otherwise the usual month paints apply.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), newX, baselineY, selectedTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), newX, baselineY, calendar.hasScheme() ? schemeTextPaint :
                    calendar.isCurrentMonth() ? highlightTextPaint : otherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), newX, baselineY, calendar.hasScheme() ? schemeTextPaint : calendar
                    .isCurrentMonth() ? curMonthTextPaint : otherMonthTextPaint);
        }

        //对角斜线划掉该日期
        if (isCrossedOut(calendar)) {
            // Runs from the cell's top-left to its bottom-right, inset on each side. For x 200, a
            // 120x130 cell and inset 50, the line goes from (250, 50) to (270, 80).
            canvas.drawLine(x + lineInset, lineInset, x + itemWidth - lineInset, itemHeight - lineInset, linePaint);
        }
    }

    @Override
    public void drawWeekScheme(Canvas canvas, CalendarDay calendar, int x) {

    }

    public static int dp2px(Context context, float dp) {
        // Same rounding as SignInMonthView.dp2px: 1 dp at density 2.625 gives 3.125, cast to 3.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
