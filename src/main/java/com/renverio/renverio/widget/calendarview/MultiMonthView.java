package com.renverio.renverio.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import app.widget.calendar.adapter.CalendarDay;

/**
 * Month page whose selection is a set of days ({@link CalendarView#multiSelected}); a selected day
 * also knows whether the days before and after it are selected.
 */
public abstract class MultiMonthView extends BaseMonthView {

    public MultiMonthView(Context context) {
        super(context);
    }

    @Override
    public void drawCell(Canvas canvas, CalendarDay calendar, int x, int y) {
        int index = items.indexOf(calendar);
        boolean isSelected = calendarView.multiSelected.contains(calendar.toString());
        boolean isPreSelected = index > 0 && calendarView.multiSelected.contains(items.get(index - 1).toString());
        boolean isNextSelected = index + 1 < items.size() && calendarView.multiSelected.contains(items.get(index + 1).toString());
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean isDrawSelected = false;
            if (isSelected) {
                isDrawSelected = drawSelection(canvas, calendar, x, y, true, isPreSelected, isNextSelected);
            }
            if (isDrawSelected || !isSelected) {
                drawScheme(canvas, calendar, x, y, isSelected);
            }
        } else if (isSelected) {
            drawSelection(canvas, calendar, x, y, false, isPreSelected, isNextSelected);
        }
        drawDay(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /**
     * Draws the selected background; returning true lets the scheme be drawn over it.
     */
    public abstract boolean drawSelection(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isPreSelected, boolean isNextSelected);

    public abstract void drawScheme(Canvas canvas, CalendarDay calendar, int x, int y, boolean isSelected);

    public abstract void drawDay(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
