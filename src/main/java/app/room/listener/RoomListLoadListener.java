package app.room.listener;

import app.pull.layout.core.event.LifecycleEvent;
import app.pull.layout.core.listener.LifecycleListener;

import com.renverio.renverio.module.room.ui.RoomListFragment;

public class RoomListLoadListener extends LifecycleListener {
    public final RoomListFragment fragment;

    public RoomListLoadListener(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        // A refresh passes false, so the result replaces the list; onLoadMore passes true, so
        // results are appended.
        RoomListFragment.loadRoomsFor(this.fragment, false);
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        super.onLoadMore(event);
        RoomListFragment.loadRoomsFor(this.fragment, true);
    }
}
