/*
 * Passes each click on the video room web screen, with its view, to the activity's onViewClicked.
 * The debouncing base class drops rapid repeat clicks before doClick runs, and the binding
 * reference is kept alongside.
 */
package app.room.video.presenter;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.video.RoomVideoWebActivity;
import com.renverio.renverio.module.room.video.RoomVideoWebActivity_ViewBinding;

public class RoomVideoWebClickListener extends DebouncingOnClickListener {

    public final RoomVideoWebActivity_ViewBinding binding;

    public final RoomVideoWebActivity activity;

    public RoomVideoWebClickListener(RoomVideoWebActivity_ViewBinding binding, RoomVideoWebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
