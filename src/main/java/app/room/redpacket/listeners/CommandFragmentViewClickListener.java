/*
 * Routes debounced clicks from command fragment views to onViewClicked with the clicked view,
 * letting the fragment branch on which view was tapped.
 */
package app.room.redpacket.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketCommandFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketCommandFragment_ViewBinding;

public class CommandFragmentViewClickListener extends DebouncingOnClickListener {

    public final RoomRedPacketCommandFragment_ViewBinding binding;
    public final RoomRedPacketCommandFragment fragment;

    public CommandFragmentViewClickListener(RoomRedPacketCommandFragment_ViewBinding binding, RoomRedPacketCommandFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class's onClick calls this only for clicks that pass its debounce check, so fast
     * double taps reach the fragment once.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
