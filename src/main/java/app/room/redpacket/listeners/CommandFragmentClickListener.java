/*
 * Routes debounced clicks from command fragment views to the fragment's onViewClicked, passing the
 * clicked view so a single handler can tell the views apart.
 */
package app.room.redpacket.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketCommandFragment;
import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketCommandFragment_ViewBinding;

public class CommandFragmentClickListener extends DebouncingOnClickListener {

    public final RoomRedPacketCommandFragment_ViewBinding binding;
    public final RoomRedPacketCommandFragment fragment;

    public CommandFragmentClickListener(RoomRedPacketCommandFragment_ViewBinding binding, RoomRedPacketCommandFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only after the base class has filtered out rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
