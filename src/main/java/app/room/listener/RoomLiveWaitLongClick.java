/*
 * Forwards long presses on a view to the fragment's onViewLongClick. The view binding is stored
 * alongside the fragment.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

public class RoomLiveWaitLongClick implements View.OnLongClickListener {

    public final RoomLiveFragment_ViewBinding binding;

    public final RoomLiveFragment fragment;

    public RoomLiveWaitLongClick(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        fragment.onViewLongClick(view);
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click for it.
        return true;
    }

}
