/*
 * Forwards a click inside the room topic view to that view's onViewClicked(View), passing the
 * pressed view. The binding and view references are fixed at construction.
 */
package app.room.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomTopicView;
import com.renverio.renverio.module.room.ui.RoomTopicView_ViewBinding;

public class TopicViewClick extends ClickListenerBase {

    public final RoomTopicView_ViewBinding binding;
    public final RoomTopicView view;

    public TopicViewClick(RoomTopicView_ViewBinding binding, RoomTopicView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
