/*
 * Delivers debounced clicks on rain fragment views to onViewClicked along with the tapped view.
 */
package app.room.redpacket.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment_ViewBinding;

public class RainFragmentClickListener extends DebouncingOnClickListener {

    public final RoomRedPacketRainFragment_ViewBinding binding;
    public final RoomRedPacketRainFragment fragment;

    public RainFragmentClickListener(RoomRedPacketRainFragment_ViewBinding binding, RoomRedPacketRainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Invoked by the base class only for clicks that survive its debounce; the binding is stored
     * but this method reads just the fragment.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
