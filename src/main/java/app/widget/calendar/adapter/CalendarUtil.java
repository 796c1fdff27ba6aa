/*
 * Builds CalendarDay values and answers date questions for the calendar widget with
 * java.util.Calendar, in the default time zone and locale. Months are 1-based at this API and
 * shifted to Calendar's 0-based months inside. formatDate labels a timestamp in seconds by its
 * distance from today.
 */
package app.widget.calendar.adapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the calendar widget.
 */
public final class CalendarUtil {

    public static CalendarDay getCurrentDay() {
        return getToday();
    }

    public static CalendarDay getToday() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so 1 is added to match CalendarDay's months 1..12.
        return getDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), true);
    }

    public static CalendarDay getDay(int year, int month, int day, boolean currentMonth) {
        CalendarDay calendarDay = new CalendarDay();
        calendarDay.setYear(year);
        calendarDay.setMonth(month);
        calendarDay.setDay(day);
        calendarDay.setCurrentMonth(currentMonth);
        return calendarDay;
    }

    /**
     * The field of the date that the pattern names, as a number: format("MM", date) is the month.
     */
    public static int format(String pattern, Date date) {
        // Integer.parseInt throws NumberFormatException when the pattern produces non-digits, for
        // example "MMM" with a month name.
        return Integer.parseInt(new SimpleDateFormat(pattern, Locale.getDefault()).format(date));
    }

    public static int getDateValue(String pattern, Date date) {
        return format(pattern, date);
    }

    public static int getMonthDaysCount(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields so only the set year, month and day count; month -
        // 1 gives Calendar's 0-based month. Month 2 of a non-leap year gives 28.
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 0 for Sunday .. 6 for Saturday.
     */
    public static int getMonthStartDiff(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the 0..6
        // range.
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Day of a timestamp in seconds: "今天", "昨天", "前天", else "M月d".
     */
    public static String formatDate(double timeSeconds) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis((long) (timeSeconds * 1000));
        Calendar check = Calendar.getInstance();
        String[] names = {"今天", "昨天", "前天"};
        for (String name : names) {
            if (day.get(Calendar.YEAR) == check.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == check.get(Calendar.DAY_OF_YEAR)) {
                return name;
            }
            // Each pass moves check back one day, so the three names match today, one day back and
            // two days back in that order. Comparing both year and day of year keeps the match
            // exact across a year's end.
            check.add(Calendar.DAY_OF_MONTH, -1);
        }
        // Days three or more back, and any day after today, fall through to the month-day text.
        return new SimpleDateFormat("M月d", Locale.getDefault()).format(day.getTime());
    }
}
