/*
 * Forwards a click to the topic view's onViewClicked, passing along the clicked view.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomTopicView;
import com.renverio.renverio.module.room.ui.RoomTopicView_ViewBinding;

public class RoomTopicClick extends ClickListenerBase {
    public final RoomTopicView_ViewBinding binding;
    public final RoomTopicView view;

    public RoomTopicClick(RoomTopicView_ViewBinding binding, RoomTopicView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The parameter named view shadows the field of the same name, so this.view is needed to reach
     * the topic view.
     */
    @Override
    public void onClick(View view) {
        this.view.onViewClicked(view);
    }
}
