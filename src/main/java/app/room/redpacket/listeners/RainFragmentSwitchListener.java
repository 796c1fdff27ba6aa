/*
 * Passes switch state changes in the rain fragment to onCheckChanged with the switching button as
 * the only argument.
 */
package app.room.redpacket.listeners;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment_ViewBinding;

public class RainFragmentSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final RoomRedPacketRainFragment_ViewBinding binding;
    public final RoomRedPacketRainFragment fragment;

    public RainFragmentSwitchListener(RoomRedPacketRainFragment_ViewBinding binding, RoomRedPacketRainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The boolean is not forwarded, so the fragment has to read isChecked from buttonView to learn
     * the new state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.onCheckChanged(buttonView);
    }
}
