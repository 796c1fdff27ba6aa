/*
 * Turns the refresh layout's pull-to-refresh and load-more gestures into room list loads: refresh
 * calls loadRooms with false, and load-more calls it with true.
 */
package app.room.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.ui.RoomListFragment;

public class RoomListLoadListener extends SimpleMultiPurposeListener {
    public final RoomListFragment fragment;

    public RoomListLoadListener(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        // The superclass hook runs first. The flag passed to loadRooms is the only difference
        // between the two gestures.
        super.onRefresh(event);
        this.fragment.loadRooms(false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        this.fragment.loadRooms(true);
    }
}
