/*
 * Forwards a click on a bound view of the live room fragment to onAudienceClicked(View) with the
 * pressed view. The binding and fragment are final references set by the constructor.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomLiveAudienceBgmClick extends ClickListenerBase {

    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveAudienceBgmClick(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onAudienceClicked(v);
    }
}
