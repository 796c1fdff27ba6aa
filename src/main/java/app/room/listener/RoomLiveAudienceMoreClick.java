/*
 * Passes clicks on to the live fragment's onAudienceClicked, storing the view binding and the
 * fragment as final fields set once in the constructor.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomLiveAudienceMoreClick extends ClickListenerBase {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveAudienceMoreClick(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The clicked view is the only argument given to the fragment.
     */
    @Override
    public void onClick(View view) {
        this.fragment.onAudienceClicked(view);
    }
}
