/*
 * Forwards a click to the live fragment's onViewClicked, the same method the preview set listener
 * calls.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomLivePreviewCancelClick extends ClickListenerBase {
    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public RoomLivePreviewCancelClick(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The clicked view is passed unchanged, giving that shared method the view that was tapped.
     */
    @Override
    public void onClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
