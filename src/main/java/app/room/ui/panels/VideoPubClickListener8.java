package app.room.ui.panels;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity_ViewBinding;

/**
 * Forwards a click on its bound view to the activity's shared onViewClicked, passing that view
 * along.
 */
public class VideoPubClickListener8 extends O0000OOo_2 {
    public final RoomVideoPubActivity_ViewBinding _binding;
    public final RoomVideoPubActivity _activity;

    public VideoPubClickListener8(RoomVideoPubActivity_ViewBinding binding, RoomVideoPubActivity activity) {
        _binding = binding;
        _activity = activity;
    }

    @Override
    public void O0oo0O0(View v) {
        _activity.onViewClicked(v);
    }
}
