/*
 * Passes each ViewPager page selection to RoomLiveActivity.selectPage with the new position;
 * scroll and state callbacks keep SimpleOnPageChangeListener's empty defaults.
 */
package app.room.listener;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.room.ui.RoomLiveActivity;

public class RoomLivePageListener extends ViewPager.SimpleOnPageChangeListener {
    public final RoomLiveActivity activity;

    public RoomLivePageListener(RoomLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        RoomLiveActivity.selectPage(activity, position);
    }
}
