/*
 * Decides, for each cell, which background steps a subclass draws, from whether the day equals the
 * calendar's selectedDay and whether it has a scheme. An unselected marked day gets onDrawScheme,
 * a selected unmarked day gets onDrawSelected, and a selected marked day gets onDrawSelected plus
 * onDrawScheme only when onDrawSelected returns true. onDrawText always runs last, over whatever
 * background was drawn.
 */
package com.renverio.renverio.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import app.widget.calendar.adapter.CalendarDay;

/**
 * Month page with one selected day.
 */
public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    public void drawCell(Canvas canvas, CalendarDay calendar, int x, int y) {
        // Selection is decided by CalendarDay.equals against the single selected day.
        boolean isSelected = calendar.equals(calendarView.selectedDay);
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean isDrawSelected = false;
            if (isSelected) {
                isDrawSelected = onDrawSelected(canvas, calendar, x, y, true);
            }
            if (isDrawSelected || !isSelected) {
                onDrawScheme(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /**
     * Draws the selected background; returning true lets the scheme be drawn over it.
     */
    public abstract boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme);

    public abstract void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y);

    public abstract void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
