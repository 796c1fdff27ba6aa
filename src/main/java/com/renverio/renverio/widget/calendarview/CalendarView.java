/*
 * Hosts a MonthViewPager and holds the state every month page reads while drawing: the marked
 * days, the selected day and the default scheme text. Pages come from createMonthView, which
 * builds the class named by the month_view attribute by reflection and otherwise a
 * DefaultMonthView. Each change to the marked days or the selection ends in updatePages, which
 * invalidates the pages on screen so their next onDraw reads the new state. Month changes and day
 * selections are passed on to the listeners when they are set.
 */
package com.renverio.renverio.widget.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.widget.calendar.adapter.CalendarDay;
import app.widget.calendar.adapter.CalendarUtil;

import com.renverio.cpdd.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Month calendar: a pager of month pages drawn by the month view class that the layout names
 * (app:month_view), the days marked with a scheme, and one selected day (today at first).
 */
public class CalendarView extends FrameLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnDaySelectListener {
        void onDayUnavailable(CalendarDay day);

        void onDaySelected(CalendarDay day, boolean isClick);
    }

    /**
     * Keyed by CalendarDay.toString, the same key BaseMonthView.onDraw uses for its lookup.
     */
    public final Map<String, CalendarDay> schemeDates = new HashMap<>();
    /**
     * Keys of the days selected on multi-select pages; MultiMonthView reads them, and nothing in
     * this class changes them.
     */
    public final Set<String> multiSelected = new HashSet<>();
    /**
     * Scheme used for a marked day that carries no scheme of its own.
     */
    public String schemeText = "记";
    /**
     * Fully qualified class name from the layout; it stays null when the view is built without
     * attributes.
     */
    public String monthViewClass;
    public CalendarDay selectedDay = CalendarUtil.getCurrentDay();
    public OnMonthChangeListener onMonthChangeListener;
    public OnDaySelectListener onDaySelectListener;
    public final MonthViewPager monthViewPager;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The TypedArray is recycled right after the one read, as the framework requires.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
            monthViewClass = a.getString(R.styleable.CalendarView_month_view);
            a.recycle();
        }
        monthViewPager = new MonthViewPager(context, this);
        addView(monthViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The pager opens without animation on the month of the initial selectedDay.
        monthViewPager.setCurrentItem(MonthViewPager.getPosition(selectedDay.getYear(), selectedDay.getMonth()), false);
    }

    public BaseMonthView createMonthView() {
        if (!TextUtils.isEmpty(monthViewClass)) {
            try {
                // The named class must extend BaseMonthView and have a public constructor taking
                // only a Context; a failed lookup, construction or cast is printed and the default
                // page is used instead.
                return (BaseMonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new DefaultMonthView(getContext());
    }

    public MonthViewPager getMonthViewPager() {
        return monthViewPager;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnDaySelectListener listener) {
        this.onDaySelectListener = listener;
    }

    /**
     * Called by the pager whenever a new page is selected.
     */
    public void onMonthSelected(int year, int month) {
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
    }

    /**
     * Selects a tapped day; a day of a neighbouring month also turns the pager to that month.
     */
    public void selectDay(CalendarDay day) {
        // A neighbouring-month cell can hold a day outside the pager's range, e.g. December 1970
        // in the first row of January 1971; such a day is reported as unavailable and changes
        // nothing.
        if (day.getYear() < MonthViewPager.MIN_YEAR || day.getYear() > MonthViewPager.MAX_YEAR) {
            if (onDaySelectListener != null) {
                onDaySelectListener.onDayUnavailable(day);
            }
            return;
        }
        selectedDay = day;
        int position = MonthViewPager.getPosition(day.getYear(), day.getMonth());
        if (position != monthViewPager.getCurrentItem()) {
            monthViewPager.setCurrentItem(position, true);
        }
        // The redraw comes after the page change, so both the old page and the new one show the
        // new selection.
        monthViewPager.updatePages();
        if (onDaySelectListener != null) {
            onDaySelectListener.onDaySelected(day, true);
        }
    }

    /**
     * Adds the days of the map to the marked days.
     */
    public void setSchemeDate(Map<String, CalendarDay> dates) {
        if (dates != null) {
            // Entries with an equal key are replaced; every other marked day is kept.
            schemeDates.putAll(dates);
        }
        monthViewPager.updatePages();
    }

    public void addSchemeDate(CalendarDay day) {
        schemeDates.put(day.toString(), day);
        monthViewPager.updatePages();
    }

    public void clearSchemeDate() {
        schemeDates.clear();
        monthViewPager.updatePages();
    }

    /**
     * Month page used when the layout names no month view: the day numbers, marked days in the
     * scheme colour, the selected day on a filled circle.
     */
    public static class DefaultMonthView extends MonthView {

        public DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        public boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme) {
            // The radius is a third of the cell's shorter side; e.g. a 154 × 156 cell gives about
            // 51 px, and returning false keeps the scheme from being drawn over the circle.
            canvas.drawCircle(x + itemWidth / 2f, y + itemHeight / 2f, Math.min(itemWidth, itemHeight) / 3f, selectedCirclePaint);
            return false;
        }

        @Override
        public void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y) {
        }

        @Override
        public void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            // Paint priority is selected, then marked, then current month, then neighbouring
            // month.
            canvas.drawText(String.valueOf(calendar.getDay()), x + itemWidth / 2f, y + textBaseLine,
                    isSelected ? selectedTextPaint : hasScheme ? schemeTextPaint : calendar.isCurrentMonth() ? curMonthTextPaint : otherMonthTextPaint);
        }
    }
}
