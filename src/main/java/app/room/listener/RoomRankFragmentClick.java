/*
 * Forwards a click to the rank fragment's onViewClicked, shared with the RoomRankFragmentTap
 * listener.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomRankFragment;
import com.renverio.renverio.module.room.ui.RoomRankFragment_ViewBinding;

public class RoomRankFragmentClick extends ClickListenerBase {
    public final RoomRankFragment_ViewBinding binding;
    public final RoomRankFragment fragment;

    public RoomRankFragmentClick(RoomRankFragment_ViewBinding binding, RoomRankFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Unlike the rank activity listener, this passes the clicked view on to the handler.
     */
    @Override
    public void onClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
