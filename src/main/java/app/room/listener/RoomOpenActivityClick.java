/*
 * Forwards a click to the open-room activity's onViewClicked, the method the RoomOpenActivityTap
 * listener also calls.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomOpenActivity;
import com.renverio.renverio.module.room.ui.RoomOpenActivity_ViewBinding;

public class RoomOpenActivityClick extends ClickListenerBase {
    public final RoomOpenActivity_ViewBinding binding;
    public final RoomOpenActivity activity;

    public RoomOpenActivityClick(RoomOpenActivity_ViewBinding binding, RoomOpenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view is passed through, so the shared method receives which control was pressed.
     */
    @Override
    public void onClick(View view) {
        this.activity.onViewClicked(view);
    }
}
