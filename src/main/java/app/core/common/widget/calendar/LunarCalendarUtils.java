package app.core.common.widget.calendar;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

/**
 * Solar to lunar date conversion for the calendar screens.
 */
public class LunarCalendarUtils {

    /**
     * Takes a solar date with a 1-based month and returns {lunar year, lunar month (1-based),
     * lunar day, 1 if the month is a leap month else 0}. The lunar year is counted like the solar
     * one, so 2024-02-10 (the spring festival) gives {2024, 1, 1, 0}.
     */
    public static int[] solarToLunar(int year, int month, int day) {
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        return new int[]{
                lunar.get(ChineseCalendar.EXTENDED_YEAR) - 2637,
                lunar.get(ChineseCalendar.MONTH) + 1,
                lunar.get(ChineseCalendar.DAY_OF_MONTH),
                lunar.get(ChineseCalendar.IS_LEAP_MONTH)
        };
    }
}
