/*
 * Routes a click to the live fragment's onAudienceClicked, the handler shared with the other
 * audience click listeners in this package.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomLiveAudienceRowClick extends ClickListenerBase {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveAudienceRowClick(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * No check or state is applied; the view goes straight through.
     */
    @Override
    public void onClick(View view) {
        this.fragment.onAudienceClicked(view);
    }
}
