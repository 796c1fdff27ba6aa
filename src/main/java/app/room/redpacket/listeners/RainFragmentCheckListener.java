/*
 * Relays checked-state changes from rain fragment buttons to the fragment's onCheckChanged
 * handler.
 */
package app.room.redpacket.listeners;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment_ViewBinding;

public class RainFragmentCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RoomRedPacketRainFragment_ViewBinding binding;
    public final RoomRedPacketRainFragment fragment;

    public RainFragmentCheckListener(RoomRedPacketRainFragment_ViewBinding binding, RoomRedPacketRainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Only buttonView is passed on, so the handler has to query it for the checked state, and
     * programmatic setChecked calls that change the state land here too.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.onCheckChanged(buttonView);
    }
}
