/*
 * Routes a click to the rank fragment's onViewClicked, which RoomRankFragmentClick also calls.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomRankFragment;
import com.renverio.renverio.module.room.ui.RoomRankFragment_ViewBinding;

public class RoomRankFragmentTap extends ClickListenerBase {
    public final RoomRankFragment_ViewBinding binding;
    public final RoomRankFragment fragment;

    public RoomRankFragmentTap(RoomRankFragment_ViewBinding binding, RoomRankFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The view argument reaches the fragment unchanged; the stored binding is not part of the
     * call.
     */
    @Override
    public void onClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
