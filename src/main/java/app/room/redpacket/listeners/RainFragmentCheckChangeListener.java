/*
 * Forwards check state changes of compound buttons in the rain fragment to onCheckChanged, passing
 * only the button.
 */
package app.room.redpacket.listeners;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment_ViewBinding;

public class RainFragmentCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final RoomRedPacketRainFragment_ViewBinding binding;
    public final RoomRedPacketRainFragment fragment;

    public RainFragmentCheckChangeListener(RoomRedPacketRainFragment_ViewBinding binding, RoomRedPacketRainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * isChecked is dropped, so the fragment reads the new state from buttonView; this also fires
     * when code calls setChecked with a changed value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.onCheckChanged(buttonView);
    }
}
