/*
 * Passes calendar day selection to the diary sign-in fragment: the chosen day is stored, then the
 * moods for that day's scheme are shown.
 */
package app.diary.listener;

import app.widget.calendar.adapter.CalendarDay;

import com.renverio.renverio.module.diary.ui.DiarySignInFragment;
import com.renverio.renverio.widget.calendarview.CalendarView;

public class SignInCalendarListener implements CalendarView.OnDaySelectListener {
    public final DiarySignInFragment fragment;

    public SignInCalendarListener(DiarySignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDaySelected(CalendarDay day, boolean isClick) {
        DiarySignInFragment.setSelectedDate(fragment,day);
        DiarySignInFragment.showMoods(fragment, day.getScheme());
    }

    @Override
    public void onDayUnavailable(CalendarDay day) {
    }
}
