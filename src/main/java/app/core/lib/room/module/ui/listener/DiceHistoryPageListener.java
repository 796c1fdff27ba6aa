package app.core.lib.room.module.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceHistoryStatisticsDialog;

/**
 * Loads the tab that is swiped or tapped to, so each page of the dice history is fetched when it
 * is shown.
 */
public class DiceHistoryPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final RoomDiceHistoryStatisticsDialog dialog;

    public DiceHistoryPageListener(RoomDiceHistoryStatisticsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageSelected(int position) {
        dialog.loadPage(position);
    }
}
