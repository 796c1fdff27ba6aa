/*
 * Routes a click to the open-room activity's onViewClicked, shared with the RoomOpenActivityClick
 * listener.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomOpenActivity;
import com.renverio.renverio.module.room.ui.RoomOpenActivity_ViewBinding;

public class RoomOpenActivityTap extends ClickListenerBase {
    public final RoomOpenActivity_ViewBinding binding;
    public final RoomOpenActivity activity;

    public RoomOpenActivityTap(RoomOpenActivity_ViewBinding binding, RoomOpenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view argument goes through unchanged; the stored binding is kept alongside, but the
     * activity is what gets called.
     */
    @Override
    public void onClick(View view) {
        this.activity.onViewClicked(view);
    }
}
