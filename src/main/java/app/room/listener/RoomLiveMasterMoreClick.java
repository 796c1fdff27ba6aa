/*
 * Forwards a click to the live fragment's onMasterBarClicked, unlike the audience listeners, which
 * call onAudienceClicked.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomLiveMasterMoreClick extends ClickListenerBase {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveMasterMoreClick(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The clicked view is passed so the master bar handler receives the source of the tap.
     */
    @Override
    public void onClick(View view) {
        this.fragment.onMasterBarClicked(view);
    }
}
