package app.room.redpacket.listeners;

import com.state.core.base.event.LifecycleEvent;
import com.state.core.base.listener.LifecycleListener;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketDetailActivity;

public class DetailActivityStateListener extends LifecycleListener {

    public final RoomRedPacketDetailActivity activity;

    public DetailActivityStateListener(RoomRedPacketDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStateChanged(LifecycleEvent event) {
        super.onStateChanged(event);
        // Reloads after the base handler on every lifecycle event passed in, with no check on the
        // event type.
        RoomRedPacketDetailActivity.reloadDetail(activity);
    }
}
