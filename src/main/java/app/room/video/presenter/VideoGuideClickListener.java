/*
 * Debounced click handler that forwards each accepted click, with its view, to the activity's
 * onViewClicked so the activity can tell which control fired; ButterKnife's base class drops rapid
 * repeat clicks before doClick.
 */
package app.room.video.presenter;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.video.RoomVideoActivity;
import com.renverio.renverio.module.room.video.RoomVideoActivity_ViewBinding;

public class VideoGuideClickListener extends DebouncingOnClickListener {

    public final RoomVideoActivity_ViewBinding binding;
    public final RoomVideoActivity activity;
    public VideoGuideClickListener(RoomVideoActivity_ViewBinding binding, RoomVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
