/*
 * Sends debounced clicks to the activity's onViewClicked and passes the clicked view along.
 * ButterKnife's debouncing base class ignores further clicks until it re-enables, so a quick
 * double tap produces one handler call.
 */
package app.room.ui.panels;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity_ViewBinding;

public class VideoPubClickListener5 extends DebouncingOnClickListener {
    public final RoomVideoPubActivity_ViewBinding _binding;
    public final RoomVideoPubActivity _activity;

    public VideoPubClickListener5(RoomVideoPubActivity_ViewBinding binding, RoomVideoPubActivity activity) {
        _binding = binding;
        _activity = activity;
    }

    @Override
    public void doClick(View v) {
        _activity.onViewClicked(v);
    }
}
