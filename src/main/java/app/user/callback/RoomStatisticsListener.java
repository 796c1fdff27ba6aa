package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserRoomStatisticsActivity;

/**
 * Refresh layout callbacks for the room statistics page.
 */
public class RoomStatisticsListener extends O0000o00_2 {

    public final UserRoomStatisticsActivity activity;

    public RoomStatisticsListener(UserRoomStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void O0000O0o(O000OOOo_2 refreshLayout) {
        super.O0000O0o(refreshLayout);
        // This callback reinitialises the page instead of calling the statistics loader with
        // false.
        UserRoomStatisticsActivity.access$triggerInitData(activity);
    }

    @Override
    public void O0000OOo(O000OOOo_2 refreshLayout) {
        super.O0000OOo(refreshLayout);
        UserRoomStatisticsActivity.access$triggerLoadStatistics(activity, true);
    }
}
