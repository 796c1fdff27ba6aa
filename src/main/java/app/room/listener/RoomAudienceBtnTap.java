/*
 * Turns a click into a call to the live fragment's onAudienceClicked, the same handler the
 * audience gift, mic, hand, more and row listeners in this package also call.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomAudienceBtnTap extends ClickListenerBase {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomAudienceBtnTap(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The clicked view is passed through unchanged.
     */
    @Override
    public void onClick(View view) {
        this.fragment.onAudienceClicked(view);
    }
}
