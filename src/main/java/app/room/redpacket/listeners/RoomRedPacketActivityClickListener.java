/*
 * Routes debounced clicks from the room red packet activity to its parameterless onViewClicked,
 * dropping the clicked view.
 */
package app.room.redpacket.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketActivity;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketActivity_ViewBinding;

public class RoomRedPacketActivityClickListener extends DebouncingOnClickListener {

    public final RoomRedPacketActivity_ViewBinding binding;
    public final RoomRedPacketActivity activity;

    public RoomRedPacketActivityClickListener(RoomRedPacketActivity_ViewBinding binding, RoomRedPacketActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Every view given this listener triggers the same handler, since no view is passed on; the
     * base class filters fast repeats first.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
