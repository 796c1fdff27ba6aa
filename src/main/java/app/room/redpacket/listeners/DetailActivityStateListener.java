/*
 * Triggers a data reload on the red packet detail screen whenever the refresh layout reports a
 * refresh, such as a pull-down gesture.
 */
package app.room.redpacket.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketDetailActivity;

public class DetailActivityStateListener extends SimpleMultiPurposeListener {

    public final RoomRedPacketDetailActivity activity;

    public DetailActivityStateListener(RoomRedPacketDetailActivity activity) {
        this.activity = activity;
    }
    /**
     * Keeps the base class handling first, then asks the activity to reload.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        activity.loadData();
    }
}
