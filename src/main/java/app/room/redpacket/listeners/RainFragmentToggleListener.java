/*
 * Hands toggle changes from rain fragment buttons to the fragment's onCheckChanged, which gets the
 * button but not the new value.
 */
package app.room.redpacket.listeners;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment_ViewBinding;

public class RainFragmentToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final RoomRedPacketRainFragment_ViewBinding binding;
    public final RoomRedPacketRainFragment fragment;

    public RainFragmentToggleListener(RoomRedPacketRainFragment_ViewBinding binding, RoomRedPacketRainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs for user taps and for setChecked calls that flip the state, so the handler sees both.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.onCheckChanged(buttonView);
    }
}
