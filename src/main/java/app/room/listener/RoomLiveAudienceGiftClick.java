/*
 * Forwards a click to the live fragment's onAudienceClicked, keeping the binding and fragment
 * given at construction in final fields.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomLiveAudienceGiftClick extends ClickListenerBase {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveAudienceGiftClick(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The clicked view goes to the same handler the other audience listeners use.
     */
    @Override
    public void onClick(View view) {
        this.fragment.onAudienceClicked(view);
    }
}
