/*
 * Sends a click to the live fragment's onAudienceClicked; the binding is held beside the fragment,
 * but only the fragment is called.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomLiveAudienceMicClick extends ClickListenerBase {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveAudienceMicClick(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The tapped view is handed over as is.
     */
    @Override
    public void onClick(View view) {
        this.fragment.onAudienceClicked(view);
    }
}
