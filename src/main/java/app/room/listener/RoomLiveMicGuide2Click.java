/*
 * Sends a click to the live fragment's onMicControlGuideClick, sharing that handler with the first
 * mic guide listener.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomLiveMicGuide2Click extends ClickListenerBase {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveMicGuide2Click(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The clicked view is forwarded unchanged to the fragment method as its only argument.
     */
    @Override
    public void onClick(View view) {
        this.fragment.onMicControlGuideClick(view);
    }
}
