/*
 * Sends debounced clicks on the red packet detail screen to the activity's onViewClicked, which
 * takes no arguments, so the source view is not passed.
 */
package app.room.redpacket.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketDetailActivity;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketDetailActivity_ViewBinding;

public class RoomRedPacketDetailActivityClickListener extends DebouncingOnClickListener {

    public final RoomRedPacketDetailActivity_ViewBinding binding;
    public final RoomRedPacketDetailActivity activity;

    public RoomRedPacketDetailActivityClickListener(RoomRedPacketDetailActivity_ViewBinding binding, RoomRedPacketDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only clicks that pass the base class's debounce gate reach this call.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
