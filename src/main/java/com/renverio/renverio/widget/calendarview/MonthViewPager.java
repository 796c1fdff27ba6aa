/*
 * Pages through every month from MIN_YEAR to MAX_YEAR, turning a page position into a year and
 * month by plain arithmetic. Each page is a BaseMonthView made by the CalendarView and set up for
 * its month when the adapter builds it. Page changes are reported back through
 * CalendarView.onMonthSelected.
 */
package com.renverio.renverio.widget.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The month pages of {@link CalendarView}, one page per month from {@link #MIN_YEAR} to
 * {@link #MAX_YEAR}; its height is that of one month page.
 */
public class MonthViewPager extends ViewPager {

    public static final int MIN_YEAR = 1971;
    public static final int MAX_YEAR = 2100;

    public final CalendarView calendarView;

    public MonthViewPager(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
        setAdapter(new MonthAdapter());
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                calendarView.onMonthSelected(getYear(position), getMonth(position));
            }
        });
    }

    /**
     * March 1972, for example, is position 12 + 2 = 14, and getYear(14) and getMonth(14) give back
     * 1972 and 3.
     */
    public static int getPosition(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    public static int getYear(int position) {
        return MIN_YEAR + position / 12;
    }

    public static int getMonth(int position) {
        return position % 12 + 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the first pass adds the pages, the second takes their height
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each page is measured with no height limit so it reports its own height, six rows
            // for a BaseMonthView; the pager then measures itself again at exactly the tallest
            // page.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Redraws the pages on screen, after the scheme days or the selection changed.
     */
    public void updatePages() {
        for (int i = 0; i < getChildCount(); i++) {
            // Only pages that currently exist are invalidated; pages built later are drawn from
            // the current state anyway.
            getChildAt(i).invalidate();
        }
    }

    public class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Positions 0 to 1559, so 1560 pages cover the 130 years of 12 months each.
            return getPosition(MAX_YEAR, 12) + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BaseMonthView view = calendarView.createMonthView();
            view.setup(calendarView, getYear(position), getMonth(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
