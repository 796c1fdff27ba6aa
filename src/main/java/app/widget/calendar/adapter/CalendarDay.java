/*
 * Holds a calendar day as plain year, month and day numbers, plus a flag for the shown month and
 * an optional scheme text. Ordering, equality and hashing all go through the packed number from
 * toInt, so the scheme and the currentMonth flag play no part in them.
 */
package app.widget.calendar.adapter;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One day of the calendar widget. A day carries an optional scheme text (the mark the month
 * views draw); two days are equal when year, month and day are.
 */
public final class CalendarDay implements Serializable, Comparable<CalendarDay> {

    public int year;
    public int month;
    public int day;
    public boolean currentMonth;
    /**
     * Null or empty means the day has no scheme, as hasScheme checks.
     */
    public String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean hasScheme() {
        return !TextUtils.isEmpty(scheme);
    }

    @Override
    public int compareTo(CalendarDay other) {
        // A null other sorts before this day.
        if (other == null) {
            return 1;
        }
        return Integer.compare(toInt(), other.toInt());
    }

    /**
     * Packs the date as decimal digits yyyyMMdd: year 5, month 11, day 9 gives 51109. This order
     * matches calendar order while month stays within 1..99 and day within 1..99, so neither
     * spills into the next field.
     */
    public int toInt() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CalendarDay) {
            CalendarDay other = (CalendarDay) o;
            return other.year == year && other.month == month && other.day == day;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since equal days pack to the same number.
        return toInt();
    }

    /**
     * yyyyMMdd, the key of the scheme maps.
     */
    @Override
    public String toString() {
        // Only month and day are padded to two digits; the year is written as is, so a year below
        // 1000 gives fewer than eight characters.
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
