/*
 * Debounced click handler that forwards each accepted click to the activity's shared
 * onViewClicked, passing the clicked view so that one method can branch on it; ButterKnife's base
 * class drops rapid repeat clicks first.
 */
package app.room.video.presenter;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.video.RoomVideoActivity;
import com.renverio.renverio.module.room.video.RoomVideoActivity_ViewBinding;

public class VideoReplayChangeClickListener extends DebouncingOnClickListener {

    public final RoomVideoActivity_ViewBinding binding;
    public final RoomVideoActivity activity;
    public VideoReplayChangeClickListener(RoomVideoActivity_ViewBinding binding, RoomVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
