/*
 * Forwards a click to the live fragment's onMicControlGuideClick, the same handler the second mic
 * guide listener calls.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomLiveMicGuide1Click extends ClickListenerBase {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLiveMicGuide1Click(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Both guide listeners hand their clicked view to that one method.
     */
    @Override
    public void onClick(View view) {
        this.fragment.onMicControlGuideClick(view);
    }
}
