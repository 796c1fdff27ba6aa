/*
 * Routes refresh-layout gestures on the room statistics screen to the activity. A pull-down reruns
 * the activity's whole initData, while a pull-up asks for more statistics through
 * loadStatistics(true).
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserRoomStatisticsActivity;

public class RoomStatisticsListener extends SimpleMultiPurposeListener {

    public final UserRoomStatisticsActivity activity;

    public RoomStatisticsListener(UserRoomStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        activity.initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.loadStatistics(true);
    }
}
