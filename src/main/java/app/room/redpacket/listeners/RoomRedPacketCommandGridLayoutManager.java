package app.room.redpacket.listeners;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketCommandFragment;

/**
 * Grid layout manager that passes spanCount straight to the base class and overrides canScrollVertically to
 * always return false.
 */
public class RoomRedPacketCommandGridLayoutManager extends GridLayoutManager {

    public final RoomRedPacketCommandFragment fragment;

    public RoomRedPacketCommandGridLayoutManager(RoomRedPacketCommandFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
