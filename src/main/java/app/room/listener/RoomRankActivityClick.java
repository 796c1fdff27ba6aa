/*
 * Forwards a click to the rank activity's onViewClicked, which takes no argument.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomRankActivity;
import com.renverio.renverio.module.room.ui.RoomRankActivity_ViewBinding;

public class RoomRankActivityClick extends ClickListenerBase {
    public final RoomRankActivity_ViewBinding binding;
    public final RoomRankActivity activity;

    public RoomRankActivityClick(RoomRankActivity_ViewBinding binding, RoomRankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view is not passed on; the activity method is called with no arguments at all.
     */
    @Override
    public void onClick(View view) {
        this.activity.onViewClicked();
    }
}
