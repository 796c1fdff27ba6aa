/*
 * Sends a click to the live fragment's onViewClicked, which the preview cancel listener also
 * calls.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomLivePreviewSetClick extends ClickListenerBase {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLivePreviewSetClick(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Both preview listeners reach one method, and each hands it the clicked view.
     */
    @Override
    public void onClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
