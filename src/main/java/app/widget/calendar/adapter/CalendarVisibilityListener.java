/*
 * Animator listener that, when an animation ends, makes the layout returned by
 * CalendarView.getCalendarLayout visible for the calendar view it holds.
 */
package app.widget.calendar.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renverio.renverio.widget.calendarview.CalendarView;

public class CalendarVisibilityListener extends AnimatorListenerAdapter {
    public final CalendarView calendarView;
    public CalendarVisibilityListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Runs in the end hook, so the layout appears only after the animation finishes.
        CalendarView.getCalendarLayout(calendarView).setVisibility(View.VISIBLE);
    }
}
