/*
 * Sends debounced view clicks in the rain fragment to onViewClicked, keeping the clicked view so
 * the fragment can tell its buttons apart.
 */
package app.room.redpacket.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketRainFragment_ViewBinding;

public class RainFragmentViewClickListener extends DebouncingOnClickListener {

    public final RoomRedPacketRainFragment_ViewBinding binding;
    public final RoomRedPacketRainFragment fragment;

    public RainFragmentViewClickListener(RoomRedPacketRainFragment_ViewBinding binding, RoomRedPacketRainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called from the base class's onClick only when the click passes the debounce gate.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
