/*
 * Forwards a click on a bound view of the live room fragment to onMasterBarClicked(View), passing
 * the pressed view. No other work happens in doClick, so all behaviour sits in that fragment
 * method.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomLiveMasterGiftClick extends ClickListenerBase {

    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveMasterGiftClick(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onMasterBarClicked(v);
    }
}
