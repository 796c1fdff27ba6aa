/*
 * Reacts to a page selection in the week pager. If the pager is visible and the updating flag is
 * clear, it finds the week view for the new page, selects a calendar in it and notifies the
 * config's week change listener. Every path ends by clearing the updating flag.
 */
package app.widget.calendar.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.widget.calendarview.BaseWeekView;
import com.renverio.renverio.widget.calendarview.WeekViewPager;

public class WeekPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WeekViewPager pager;

    public WeekPageChangeListener(WeekViewPager viewPager) {
        this.pager = viewPager;
    }

    public void onPageScrollStateChanged(int state) {}

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    public void onPageSelected(int position) {
        if (pager.getVisibility() != View.VISIBLE) {
            WeekViewPager.setUpdating(pager, false);
            return;
        }
        // When the flag is already set, the page is left untouched and only the flag is reset.
        if (WeekViewPager.isUpdating(pager)) {
            WeekViewPager.setUpdating(pager, false);
            return;
        }
        // Pages are found by a tag equal to their position. If none is attached, nothing is
        // selected or reported, but the flag is still cleared.
        BaseWeekView baseWeekView = pager.findViewWithTag(position);
        if (baseWeekView != null) {
            // Select mode 0 uses defaultCalendar and any other mode uses selectedCalendar; the
            // second argument is the negated updating flag.
            baseWeekView.setSelectedCalendar(WeekViewPager.getConfig(pager).getSelectMode() != 0
                    ? WeekViewPager.getConfig(pager).selectedCalendar
                    : WeekViewPager.getConfig(pager).defaultCalendar, !WeekViewPager.isUpdating(pager));
            if (WeekViewPager.getConfig(pager).weekChangeListener != null) {
                WeekViewPager.getConfig(pager).weekChangeListener.onWeekChanged(pager.getCurrentWeekCalendars());
            }
        }
        WeekViewPager.setUpdating(pager, false);

    }
}
